/*
 * Classifies user profiles by the user type LauncherApps reports, and tells whether any profile is
 * a work profile. getProfileType maps the managed, private and clone types to their own kinds,
 * treats full system and secondary users as the main profile, and gives null for the rest.
 */
package app.core;

import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.os.UserHandle;
import android.os.UserManager;

/** The device's profiles, typed by the user type the system reports (API 35). */
public class DefaultProfileManager implements ProfileManagerImpl {
    public final LauncherApps launcherApps;

    public DefaultProfileManager(LauncherApps launcherApps) {
        this.launcherApps = launcherApps;
    }

    /** Null for a profile the system reports no known type for. */
    public ProfileType getProfileType(UserHandle user) {
        LauncherUserInfo info = launcherApps.getLauncherUserInfo(user);
        // A null info matches no case and gives null, just like an unknown type.
        switch (info == null ? "" : info.getUserType()) {
            case UserManager.USER_TYPE_PROFILE_MANAGED:
                return ProfileType.WORK;
            case UserManager.USER_TYPE_PROFILE_PRIVATE:
                return ProfileType.PRIVATE_SPACE;
            case UserManager.USER_TYPE_PROFILE_CLONE:
                return ProfileType.CLONE;
            case "android.os.usertype.full.SYSTEM":
            case "android.os.usertype.full.SECONDARY":
                return ProfileType.MAIN;
            default:
                return null;
        }
    }

    @Override
    public boolean hasWorkProfile() {
        // Returns at the first work profile found; with none, it checks every profile and returns
        // false.
        for (UserHandle user : launcherApps.getProfiles()) {
            if (getProfileType(user) == ProfileType.WORK) {
                return true;
            }
        }
        return false;
    }
}
