/*
 * Robolectric tests of HomeActivity. Each test installs apps through Device, builds and sets up
 * the activity, and waits with Device.idleUntil until the app_list LinearLayout has the expected
 * number of rows. It then compares the rows as rendered by shown. ProfileLauncherApps is
 * registered as a shadow, which lets the profile test give the work user a user type. The sort
 * test works on state reached through Device.koin: the Database's apps table and the
 * SharedPreferences that hold SMART_SORT.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import dralalio.launcher.Device;
import dralalio.launcher.ProfileLauncherApps;
import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowUserManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ProfileLauncherApps.class)
public class HomeActivityTest {

    /**
     * Renders each row as its text, plus ":" and the resource entry name when the row carries a
     * tag, for example "VLC:ic_ip_app_org_videolan_vlc". Every child must be a TextView, and every
     * tag must be an Integer resource id, or the casts throw.
     */
    private static List<String> shown(LinearLayout list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            rows.add(row.getText() + (row.getTag() == null ? "" : ":" + row.getResources().getResourceEntryName((Integer) row.getTag())));
        }
        return rows;
    }

    /** J1: the home screen opens and shows the visible apps in the list's order, bundled icon where there is one. */
    @Test
    public void startShowsInstalledApps() {
        UserHandle me = Process.myUserHandle();
        Device.installApp(me, "org.videolan.vlc", "VLC", false);
        Device.installApp(me, "com.example.notes", "Notes", false);
        Device.installApp(me, "dralalio.launcher", "Launcher", false);
        Device.installApp(me, "com.android.settings", "Settings", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LinearLayout list = home.findViewById(R.id.app_list);
        // The test waits here instead of asserting right after setup(), so rows added after setup
        // returns are still counted.
        Device.idleUntil(() -> list.getChildCount() > 0);
        // The app installed under dralalio.launcher is expected to be absent. Only VLC's row
        // carries a tag.
        assertEquals(List.of("Settings", "Notes", "VLC:ic_ip_app_org_videolan_vlc"), shown(list));
    }

    /** J5: a profile broadcast reaches the registered receiver and the profile's apps are reloaded onto the home screen. */
    @Test
    public void profileBroadcastReloadsItsApps() {
        Context context = RuntimeEnvironment.getApplication();
        // Adds user 10 as a managed profile of user 0, so the UserHandle on the next line refers
        // to that profile.
        shadowOf(context.getSystemService(UserManager.class)).addProfile(0, 10, "Work", ShadowUserManager.FLAG_MANAGED_PROFILE);
        UserHandle work = UserHandle.of(10);
        ((ProfileLauncherApps) shadowOf(context.getSystemService(LauncherApps.class))).userTypes
                .put(work, UserManager.USER_TYPE_PROFILE_MANAGED);
        // Only the primary user has an app at this point, so the first wait is for exactly one
        // row.
        Device.installApp(Process.myUserHandle(), "com.example.notes", "Notes", false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LinearLayout list = home.findViewById(R.id.app_list);
        Device.idleUntil(() -> list.getChildCount() == 1);
        // Mail is installed in the work profile after the first load has finished. Only the
        // broadcast on the next line can bring it onto the list.
        Device.installApp(work, "com.example.mail", "Mail", false);
        context.sendBroadcast(new Intent(Intent.ACTION_PROFILE_AVAILABLE).putExtra(Intent.EXTRA_USER, work));
        Device.idleUntil(() -> list.getChildCount() == 2);
        assertEquals(List.of("Mail", "Notes"), shown(list));
    }

    /** Smart order puts the higher sort index first; turning SMART_SORT off re-sorts the home screen by label. */
    @Test
    public void sortPreferenceReordersHome() {
        Device.installApp(Process.myUserHandle(), "com.example.notes", "Notes", false);
        Device.installApp(Process.myUserHandle(), "org.videolan.vlc", "VLC", false);
        // Gives VLC a row in the apps table with sort_index 5 for user 0. Notes gets no row. The
        // insert happens before the activity starts, so the first load already sees it.
        ContentValues vlc = new ContentValues();
        vlc.put("package", "org.videolan.vlc");
        vlc.put("class_name", "org.videolan.vlc.MainActivity");
        vlc.put("user", 0);
        vlc.put("sort_index", 5);
        Device.koin(Database.class).getOpenHelper().getWritableDatabase().insert("apps", SQLiteDatabase.CONFLICT_ABORT, vlc);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LinearLayout list = home.findViewById(R.id.app_list);
        Device.idleUntil(() -> list.getChildCount() == 2);
        // VLC comes first even though "Notes" sorts ahead of it by label, so the order here comes
        // from the sort index.
        assertEquals("VLC", ((TextView) list.getChildAt(0)).getText().toString());
        // commit() writes synchronously, so the preference has changed before the wait below
        // starts polling.
        Device.koin(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.SMART_SORT", false).commit();
        Device.idleUntil(() -> ((TextView) list.getChildAt(0)).getText().toString().equals("Notes"));
    }
}
