package app.core;

/** The current value of a setting, under the names getSettings and getCurrent. */
public interface SettingsProvider {
    default SettingState getSettings() {
        return getCurrent();
    }

    default SettingState getCurrent() {
        return getSettings();
    }
}
