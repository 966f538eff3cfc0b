/*
 * Lists the value-prop screener variants, each paired with the lowercase string getSerialized
 * returns, and names SKIP as FALLBACK.
 */
package dralalio.launcher.savesystem;

import core.ArrayEnumEntryList;
import core.EnumEntryList;
import core.SerializedEnum;
import core.ValuePropScreenerVariantCompanion;

public enum OnboardingValuePropScreenerVariant implements SerializedEnum {
   DEFAULT("default"),
   SKIP("skip");

   /**
    * Built once from values() when the class initializes, so getEntries returns the same list each
    * time, in declaration order.
    */
   private static final EnumEntryList $ENTRIES = new ArrayEnumEntryList(values());
   public static final ValuePropScreenerVariantCompanion Companion = new ValuePropScreenerVariantCompanion();
   public static final OnboardingValuePropScreenerVariant FALLBACK = OnboardingValuePropScreenerVariant.SKIP;
   private final String serialized;

   @Override
   public String getSerialized() {
      return serialized;
   }

   OnboardingValuePropScreenerVariant(String serialized) {
      this.serialized = serialized;
   }

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
