package dralalio.launcher;

import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;

import java.util.HashMap;
import java.util.Map;

/** LauncherApps as the device reports it, with the user type of each profile a test adds (API 35). */
@Implements(LauncherApps.class)
public class ProfileLauncherApps extends ShadowLauncherApps {
    public final Map<UserHandle, String> userTypes = new HashMap<>();

    @Implementation
    protected LauncherUserInfo getLauncherUserInfo(UserHandle user) {
        String type = userTypes.get(user);
        return type == null ? null : new LauncherUserInfo.Builder(type, user.hashCode()).build();
    }
}
