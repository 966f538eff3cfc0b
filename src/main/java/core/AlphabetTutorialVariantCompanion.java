/*
 * Binds the alphabet tutorial variant enum to its remote config key, its entry list and its
 * FALLBACK constant.
 */
package core;

import dralalio.launcher.savesystem.OnboardingAlphabetTutorialVariant;

public final class AlphabetTutorialVariantCompanion extends RemoteEnumCompanion<OnboardingAlphabetTutorialVariant> {
    public AlphabetTutorialVariantCompanion() {
        super("onboarding_alphabet_tutorial_variant", OnboardingAlphabetTutorialVariant::getEntries, () -> OnboardingAlphabetTutorialVariant.FALLBACK);
    }
}
