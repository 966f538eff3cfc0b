/*
 * Binds the paywall onboarding variant enum to its remote config key, entries and FALLBACK.
 */
package core;

import dralalio.launcher.savesystem.OnboardingPaywallVariant;

public final class PaywallVariantCompanion extends RemoteEnumCompanion<OnboardingPaywallVariant> {
    public PaywallVariantCompanion() {
        super("onboarding_paywall_variant", OnboardingPaywallVariant::getEntries, () -> OnboardingPaywallVariant.FALLBACK);
    }
}
