/*
 * Mirrors one boolean preference: the constructor reads it once, defaulting to false, and the
 * setter updates the field before saving through apply, which writes to disk in the background.
 */
package app.core;

import android.content.SharedPreferences;

public final class SettingsState implements Settings {
    public static final String ICON_ASSISTANT = "dralalio.launcher.key.ICON_ASSISTANT";
    public final SharedPreferences prefs;
    public boolean iconAssistantEnabled;

    public SettingsState(SharedPreferences prefs) {
        this.prefs = prefs;
        this.iconAssistantEnabled = prefs.getBoolean(ICON_ASSISTANT, false);
    }

    public void setIconAssistantEnabled(boolean enabled) {
        iconAssistantEnabled = enabled;
        prefs.edit().putBoolean(ICON_ASSISTANT, enabled).apply();
    }
}
