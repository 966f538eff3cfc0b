/*
 * Lists the tips variants, each paired with the lowercase string getSerialized returns, and names
 * FEATURE_DISCOVERY as FALLBACK.
 */
package dralalio.launcher.savesystem;

import core.ArrayEnumEntryList;
import core.EnumEntryList;
import core.SerializedEnum;
import core.TipsVariantCompanion;

public enum OnboardingTipsVariant implements SerializedEnum {
   FEATURE_DISCOVERY("feature_discovery"),
   LEGACY("legacy");

   /**
    * Built once from values() when the class initializes, so getEntries returns the same list in
    * declaration order.
    */
   private static final EnumEntryList $ENTRIES = new ArrayEnumEntryList(values());
   public static final TipsVariantCompanion Companion = new TipsVariantCompanion();
   public static final OnboardingTipsVariant FALLBACK = OnboardingTipsVariant.FEATURE_DISCOVERY;
   private final String serialized;

   @Override
   public String getSerialized() {
      return serialized;
   }

   OnboardingTipsVariant(String serialized) {
      this.serialized = serialized;
   }

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
