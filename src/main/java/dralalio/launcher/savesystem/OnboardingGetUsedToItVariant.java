/*
 * Lists the get-used-to-it variants, each paired with the lowercase string getSerialized returns,
 * and names SKIP as FALLBACK.
 */
package dralalio.launcher.savesystem;

import core.ArrayEnumEntryList;
import core.EnumEntryList;
import core.GetUsedToItVariantCompanion;
import core.SerializedEnum;

public enum OnboardingGetUsedToItVariant implements SerializedEnum {
   DEFAULT("default"),
   HEADS_UP("heads_up"),
   SKIP("skip");

   /**
    * Built once from values() when the class initializes, so getEntries returns the same list each
    * time, in declaration order.
    */
   private static final EnumEntryList $ENTRIES = new ArrayEnumEntryList(values());
   public static final GetUsedToItVariantCompanion Companion = new GetUsedToItVariantCompanion();
   public static final OnboardingGetUsedToItVariant FALLBACK = OnboardingGetUsedToItVariant.SKIP;
   private final String serialized;

   @Override
   public String getSerialized() {
      return serialized;
   }

   OnboardingGetUsedToItVariant(String serialized) {
      this.serialized = serialized;
   }

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
