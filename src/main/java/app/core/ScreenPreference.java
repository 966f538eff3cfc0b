package app.core;

import dralalio.launcher.settings.SettingsScreen;

/** A row that opens a settings screen as the next level. */
public final class ScreenPreference extends PreferenceItem {
    public final SettingsScreen screen;

    public ScreenPreference(SettingsScreen screen) {
        super(screen.name(), screen.titleRes);
        this.screen = screen;
    }
}
