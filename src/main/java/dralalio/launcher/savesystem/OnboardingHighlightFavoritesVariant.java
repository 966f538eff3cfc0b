/*
 * Lists the highlight-favorites variants, each paired with the lowercase string getSerialized
 * returns, and names CUTOUT as FALLBACK.
 */
package dralalio.launcher.savesystem;

import core.ArrayEnumEntryList;
import core.EnumEntryList;
import core.HighlightFavoritesVariantCompanion;
import core.SerializedEnum;

public enum OnboardingHighlightFavoritesVariant implements SerializedEnum {
   CUTOUT("cutout"),
   SKIP("skip");

   /**
    * Built once from values() when the class initializes, so getEntries returns the same list each
    * time, in declaration order.
    */
   private static final EnumEntryList $ENTRIES = new ArrayEnumEntryList(values());
   public static final HighlightFavoritesVariantCompanion Companion = new HighlightFavoritesVariantCompanion();
   public static final OnboardingHighlightFavoritesVariant FALLBACK = OnboardingHighlightFavoritesVariant.CUTOUT;
   private final String serialized;

   @Override
   public String getSerialized() {
      return serialized;
   }

   OnboardingHighlightFavoritesVariant(String serialized) {
      this.serialized = serialized;
   }

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
