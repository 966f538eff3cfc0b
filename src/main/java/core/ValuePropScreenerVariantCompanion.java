/*
 * Hands RemoteEnumCompanion onboarding_value_prop_screener_variant and
 * OnboardingValuePropScreenerVariant's entries; FALLBACK is read only when the supplier is called.
 */
package core;

import dralalio.launcher.savesystem.OnboardingValuePropScreenerVariant;

public final class ValuePropScreenerVariantCompanion extends RemoteEnumCompanion<OnboardingValuePropScreenerVariant> {
    public ValuePropScreenerVariantCompanion() {
        super("onboarding_value_prop_screener_variant", OnboardingValuePropScreenerVariant::getEntries, () -> OnboardingValuePropScreenerVariant.FALLBACK);
    }
}
