/*
 * Lists the alphabet tutorial variants, each paired with the lowercase string getSerialized
 * returns, and names DEFAULT as FALLBACK.
 */
package dralalio.launcher.savesystem;

import core.AlphabetTutorialVariantCompanion;
import core.ArrayEnumEntryList;
import core.EnumEntryList;
import core.SerializedEnum;

public enum OnboardingAlphabetTutorialVariant implements SerializedEnum {
   DEFAULT("default"),
   SKIP("skip");

   /**
    * Built once from values() when the class initializes, so getEntries returns the same list each
    * time, in declaration order.
    */
   private static final EnumEntryList $ENTRIES = new ArrayEnumEntryList(values());
   public static final AlphabetTutorialVariantCompanion Companion = new AlphabetTutorialVariantCompanion();
   public static final OnboardingAlphabetTutorialVariant FALLBACK = OnboardingAlphabetTutorialVariant.DEFAULT;
   private final String serialized;

   @Override
   public String getSerialized() {
      return serialized;
   }

   OnboardingAlphabetTutorialVariant(String serialized) {
      this.serialized = serialized;
   }

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
