/*
 * Binds the highlight-favorites onboarding variant enum to its remote config key, its entry list
 * and its FALLBACK constant.
 */
package core;

import dralalio.launcher.savesystem.OnboardingHighlightFavoritesVariant;

public final class HighlightFavoritesVariantCompanion extends RemoteEnumCompanion<OnboardingHighlightFavoritesVariant> {
    public HighlightFavoritesVariantCompanion() {
        super("onboarding_highlight_favorites_variant", OnboardingHighlightFavoritesVariant::getEntries, () -> OnboardingHighlightFavoritesVariant.FALLBACK);
    }
}
