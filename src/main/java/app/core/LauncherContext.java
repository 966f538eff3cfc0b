package app.core;

import android.content.pm.LauncherApps;
import android.os.UserManager;

/** The system services the app list is read from. */
public final class LauncherContext {
    public final LauncherApps launcherApps;
    public final UserManager users;

    public LauncherContext(LauncherApps launcherApps, UserManager users) {
        this.launcherApps = launcherApps;
        this.users = users;
    }
}
