/*
 * Finds the private-space profile among the launcher's profiles and reports whether it is in quiet
 * mode.
 */
package app.core;

import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.os.UserHandle;
import android.os.UserManager;

/** The device's private space profile, where there is one. */
public final class PrivateSpaceState implements WidgetState {
    public final LauncherApps launcherApps;
    public final UserManager users;

    public PrivateSpaceState(LauncherApps launcherApps, UserManager users) {
        this.launcherApps = launcherApps;
        this.users = users;
    }

    /** The private profile apps are installed into, or null. */
    public UserHandle installer() {
        // Profiles are scanned in getProfiles order on every call, with nothing cached. The first
        // one whose launcher user info has the private profile type is returned, and a profile
        // with no info is skipped.
        for (UserHandle user : launcherApps.getProfiles()) {
            LauncherUserInfo info = launcherApps.getLauncherUserInfo(user);
            if (info != null && UserManager.USER_TYPE_PROFILE_PRIVATE.equals(info.getUserType())) {
                return user;
            }
        }
        return null;
    }

    public boolean isLocked() {
        // Locked means the private profile has quiet mode enabled; installer is looked up again on
        // each call.
        return users.isQuietModeEnabled(installer());
    }
}
