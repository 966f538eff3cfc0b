/*
 * Hands RemoteEnumCompanion onboarding_value_explainer_variant and
 * OnboardingValueExplainerVariant's entries; FALLBACK is read only when the supplier is called.
 */
package core;

import dralalio.launcher.savesystem.OnboardingValueExplainerVariant;

public final class ValueExplainerVariantCompanion extends RemoteEnumCompanion<OnboardingValueExplainerVariant> {
    public ValueExplainerVariantCompanion() {
        super("onboarding_value_explainer_variant", OnboardingValueExplainerVariant::getEntries, () -> OnboardingValueExplainerVariant.FALLBACK);
    }
}
