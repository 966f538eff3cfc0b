/*
 * Lists the value explainer variants, each paired with the lowercase string getSerialized returns,
 * and names SKIP as FALLBACK.
 */
package dralalio.launcher.savesystem;

import core.ArrayEnumEntryList;
import core.EnumEntryList;
import core.SerializedEnum;
import core.ValueExplainerVariantCompanion;

public enum OnboardingValueExplainerVariant implements SerializedEnum {
   STORY("story"),
   SKIP("skip");

   /**
    * Built once from values() when the class initializes, so getEntries returns the same list each
    * time, in declaration order.
    */
   private static final EnumEntryList $ENTRIES = new ArrayEnumEntryList(values());
   public static final ValueExplainerVariantCompanion Companion = new ValueExplainerVariantCompanion();
   public static final OnboardingValueExplainerVariant FALLBACK = OnboardingValueExplainerVariant.SKIP;
   private final String serialized;

   @Override
   public String getSerialized() {
      return serialized;
   }

   OnboardingValueExplainerVariant(String serialized) {
      this.serialized = serialized;
   }

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
