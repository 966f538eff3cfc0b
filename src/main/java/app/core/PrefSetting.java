/*
 * Adapts one boolean SharedPreferences entry to the SettingsHolder interface.
 */
package app.core;

import android.content.SharedPreferences;

/** A boolean preference as a setting. */
public final class PrefSetting implements SettingsHolder {
    public final SharedPreferences preferences;
    public final String key;
    public final boolean defaultValue;

    public PrefSetting(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public SettingState getCurrent() {
        // Reads the stored value again on every call and wraps it in a new SettingState, so later
        // edits show up; a missing key yields defaultValue.
        return new SettingState(preferences.getBoolean(key, defaultValue));
    }
}
