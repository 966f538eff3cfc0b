/*
 * Builds a fresh preference level titled pref_title on each invoke, with one ScreenPreference per
 * SettingsScreen entry in declaration order.
 */
package app.core;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsScreen;

import kotlin.jvm.functions.Function0;

/** Builds the root level: a row for each settings screen. */
public final class RootLevelInitializer implements Function0<PreferenceLevel> {
    /**
     * Shared singleton; it holds no state, so one instance serves every caller.
     */
    public static final RootLevelInitializer INSTANCE = new RootLevelInitializer();

    @Override
    public PreferenceLevel invoke() {
        PreferenceLevel root = new PreferenceLevel(R.string.pref_title);
        for (SettingsScreen screen : SettingsScreen.getEntries()) {
            root.add(new ScreenPreference(screen));
        }
        return root;
    }
}
