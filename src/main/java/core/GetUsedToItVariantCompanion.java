/*
 * Binds the get-used-to-it onboarding variant enum to its remote config key, entries and FALLBACK.
 */
package core;

import dralalio.launcher.savesystem.OnboardingGetUsedToItVariant;

public final class GetUsedToItVariantCompanion extends RemoteEnumCompanion<OnboardingGetUsedToItVariant> {
    public GetUsedToItVariantCompanion() {
        super("onboarding_get_used_to_it_variant", OnboardingGetUsedToItVariant::getEntries, () -> OnboardingGetUsedToItVariant.FALLBACK);
    }
}
