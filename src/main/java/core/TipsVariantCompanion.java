/*
 * Hands RemoteEnumCompanion the string onboarding_tips_variant, OnboardingTipsVariant's entries,
 * and a supplier returning its FALLBACK constant.
 */
package core;

import dralalio.launcher.savesystem.OnboardingTipsVariant;

public final class TipsVariantCompanion extends RemoteEnumCompanion<OnboardingTipsVariant> {
    public TipsVariantCompanion() {
        super("onboarding_tips_variant", OnboardingTipsVariant::getEntries, () -> OnboardingTipsVariant.FALLBACK);
    }
}
