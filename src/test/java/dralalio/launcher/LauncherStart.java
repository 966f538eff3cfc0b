/*
 * Smoke run of the home screen. Five packages are registered, one of them flagged as a system app
 * and one being the launcher's own package. HomeActivity is then started, and each row of its app
 * list is printed with its text. When the row's tag holds a resource id, that icon's entry name is
 * printed too. Nothing is asserted beyond waiting for the list to fill; the output shows which
 * apps the screen chose to list.
 */
package dralalio.launcher;

import android.os.Process;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dralalio.launcher.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start command (README "Start"): a few installed apps, the home screen, and what it shows. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class LauncherStart {

    @Test
    public void start() {
        Device.installApp(Process.myUserHandle(), "org.mozilla.firefox", "Firefox", false);
        Device.installApp(Process.myUserHandle(), "com.example.notes", "Notes", false);
        Device.installApp(Process.myUserHandle(), "org.videolan.vlc", "VLC", false);
        Device.installApp(Process.myUserHandle(), "com.android.settings", "Settings", true);
        Device.installApp(Process.myUserHandle(), "dralalio.launcher", "Launcher", false);
        // The apps are installed before setup(), so they are already in LauncherApps whenever the
        // activity first queries it.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        LinearLayout list = home.findViewById(R.id.app_list);
        // The list may fill only after queued work runs, so the test waits for at least one row
        // instead of reading it straight after setup().
        Device.idleUntil(() -> list.getChildCount() > 0);
        System.out.println("Home screen (" + list.getChildCount() + " apps):");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            // A row's tag, when present, is read as an icon resource id; rows without a tag print
            // only their text.
            Object icon = row.getTag();
            System.out.println("  " + row.getText()
                    + (icon == null ? "" : "  [icon " + home.getResources().getResourceEntryName((Integer) icon) + "]"));
        }
        // Takes the activity through the rest of its lifecycle so its teardown code runs as well.
        controller.pause().stop().destroy();
    }
}
