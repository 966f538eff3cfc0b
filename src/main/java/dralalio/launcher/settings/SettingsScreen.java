package dralalio.launcher.settings;

import java.util.Arrays;
import java.util.List;

/** The screens of the settings, each a level of the preference list. */
public enum SettingsScreen {
    HOME, BEHAVIOR, ABOUT;

    public static List<SettingsScreen> getEntries() {
        return Arrays.asList(values());
    }
}
