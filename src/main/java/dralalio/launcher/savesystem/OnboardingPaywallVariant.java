/*
 * Lists the paywall variants, each paired with the lowercase string getSerialized returns, and
 * names TRY_PRO_FREE as FALLBACK.
 */
package dralalio.launcher.savesystem;

import core.ArrayEnumEntryList;
import core.EnumEntryList;
import core.PaywallVariantCompanion;
import core.SerializedEnum;

public enum OnboardingPaywallVariant implements SerializedEnum {
   TRY_PRO_FREE("try_pro_free"),
   SKIP("skip");

   /**
    * Built once from values() when the class initializes, so getEntries returns the same list in
    * declaration order.
    */
   private static final EnumEntryList $ENTRIES = new ArrayEnumEntryList(values());
   public static final PaywallVariantCompanion Companion = new PaywallVariantCompanion();
   public static final OnboardingPaywallVariant FALLBACK = OnboardingPaywallVariant.TRY_PRO_FREE;
   private final String serialized;

   @Override
   public String getSerialized() {
      return serialized;
   }

   OnboardingPaywallVariant(String serialized) {
      this.serialized = serialized;
   }

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
