/*
 * Drives SettingsActivity, whose RecyclerView shows one level of preference rows at a time through
 * a PreferenceAdapter. Helpers open the activity on a named screen, lay out the list so rows exist
 * as views, find a row by its preference key, and read the intents the activity started. Tests
 * cover moving between levels and back, lifecycle events reaching a level's observers, and
 * switches writing SharedPreferences. They also cover rows that open dialogs, fragments, links or
 * system settings, and the usage breaker toggled through RequestDispatcher.
 */
package dralalio.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.core.EventLog;
import dralalio.launcher.Device;
import app.core.ItemObserver;
import app.core.ItemPayload;
import app.core.LifecycleHolder;
import app.core.PreferenceAdapter;
import app.core.RequestDispatcher;
import app.core.RunningState;
import app.core.ServiceHost;
import app.core.WallpaperFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Preference key of the usage breaker switch, listed on the Behavior screen.
     */
    private static final String BREAKER = "dralalio.launcher.key.ENABLE_USAGE_BREAKER";

    /**
     * A null screen leaves out EXTRA_SCREEN, which opens the top level of three rows.
     */
    private SettingsActivity open(SettingsScreen screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        if (screen != null) {
            intent.putExtra(SettingsActivity.EXTRA_SCREEN, screen.name());
        }
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        return controller.get();
    }

    private View row(SettingsActivity activity, String key) {
        RecyclerView list = activity.list;
        // Laid out again on every call, so after a level change the rows bound are those of the
        // new level.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        int position = 0;
        // Scans the current level's items for the key. A key that is absent runs past the end and
        // fails with an index error instead of returning.
        while (!activity.adapter.currentLevel().items.get(position).key.equals(key)) {
            position++;
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(android.R.id.title)).getText().toString();
    }

    private static Intent nextStarted(SettingsActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsPerLevelOpenASubLevelAndBackReturns() {
        SettingsActivity activity = open(null);
        // Top level has 3 rows and HOME opens a level of 8. Back then returns to the 3-row level
        // without finishing, so back is consumed while a sub-level is open.
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals("Home screen", title(row(activity, "HOME")));

        row(activity, "HOME").performClick();
        assertEquals(8, activity.adapter.getItemCount());
        assertEquals("Sort apps by use", title(row(activity, "dralalio.launcher.key.SMART_SORT")));

        activity.onBackPressed();
        assertEquals(3, activity.adapter.getItemCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theCurrentLevelsObserversHearTheListsLifecycle() {
        // Built with no extras, so the observers belong to the top level.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        List<Lifecycle.Event> events = new ArrayList<>();
        // The level's observers receive the list's lifecycle events as ItemPayload; pause then
        // resume yields exactly ON_PAUSE, ON_RESUME.
        controller.get().adapter.currentLevel().observers.add(new ItemObserver() {
            @Override
            public void onStateChanged(LifecycleHolder source, ItemPayload event) {
                events.add(event.event);
            }
        });
        controller.pause().resume();
        assertEquals(List.of(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_RESUME), events);
        // Cleared so the anonymous observer hears no later events of this activity.
        controller.get().adapter.currentLevel().observers.clear();

        RecyclerView grid = new RecyclerView(controller.get());
        grid.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        // PreferenceAdapter refuses a RecyclerView whose layout manager is a staggered grid,
        // failing as soon as it is attached.
        assertThrows(IllegalStateException.class, () -> grid.setAdapter(new PreferenceAdapter()));
    }

    @Test
    public void appIconsRowOpensTheAppIconsSection() {
        Robolectric.buildActivity(dralalio.launcher.ui.HomeActivity.class).setup();
        SettingsActivity home = open(SettingsScreen.HOME);
        row(home, "app_icons").performClick();
        // The dialog shows only after queued work, so the test waits for it rather than idling
        // once.
        Device.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's title is the app_icons string, and its list_rows container holds at least
        // one row.
        assertEquals(home.getString(dralalio.launcher.R.string.app_icons), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(((android.view.ViewGroup) dialog.findViewById(dralalio.launcher.R.id.list_rows)).getChildCount() > 0);
    }

    @Test
    public void switchRowFlipsItsPreference() {
        SettingsActivity activity = open(SettingsScreen.HOME);
        SharedPreferences prefs = KoinJavaComponent.get(SharedPreferences.class);
        String key = "dralalio.launcher.key.SMART_SORT";
        // Clicking the row flips the switch. Reading with a default of true proves false was
        // stored, and the rebound row's check box in map_widget_frame agrees.
        row(activity, key).performClick();
        assertFalse(prefs.getBoolean(key, true));
        CheckBox box = (CheckBox) ((android.view.ViewGroup) row(activity, key).findViewById(dralalio.launcher.R.id.map_widget_frame)).getChildAt(0);
        assertFalse(box.isChecked());
    }

    @Test
    public void helpRedditAndWallpaperRowsAct() {
        SettingsActivity about = open(SettingsScreen.ABOUT);
        // "help" opens its address as intent data, and the "reddit" row starts ACTION_VIEW on
        // reddit_link and records pref_reddit in EventLog.
        row(about, "help").performClick();
        assertEquals("https://help.example", nextStarted(about).getDataString());
        row(about, "reddit").performClick();
        Intent reddit = nextStarted(about);
        assertEquals(Intent.ACTION_VIEW, reddit.getAction());
        assertEquals(about.getString(dralalio.launcher.R.string.reddit_link), reddit.getDataString());
        assertTrue(EventLog.Companion.events.contains("pref_reddit"));

        SettingsActivity home = open(SettingsScreen.HOME);
        // The wallpaper row adds a WallpaperFragment once the looper runs. Back removes that
        // fragment and leaves the 8-row HOME level in place instead of leaving the level.
        row(home, "wallpaper").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof WallpaperFragment);
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals(8, home.adapter.getItemCount());
    }

    @Test
    public void usageBreakerRowsGoThroughTheDispatchersCommands() {
        SettingsActivity activity = open(SettingsScreen.BEHAVIOR);
        SharedPreferences prefs = KoinJavaComponent.get(SharedPreferences.class);
        // Clicks turn the breaker on, then off, and usage_breaker_start turns it on again. Each
        // read uses the opposite default, so it proves the stored value.
        row(activity, BREAKER).performClick();
        assertTrue(prefs.getBoolean(BREAKER, false));
        row(activity, BREAKER).performClick();
        assertFalse(prefs.getBoolean(BREAKER, true));
        row(activity, "usage_breaker_start").performClick();
        assertTrue(prefs.getBoolean(BREAKER, false));

        // Already in the requested state: nothing is queued and the switch may store it itself.
        RequestDispatcher dispatcher = new RequestDispatcher(new ServiceHost((key, source) -> { }, new RunningState(prefs, BREAKER)));
        // The store says on here, so asking for on returns true. Asking for off returns false, and
        // the stored value reads off afterwards.
        assertTrue(dispatcher.handleToggle(null, null, true));
        assertFalse(dispatcher.handleToggle(null, null, false));
        assertFalse(prefs.getBoolean(BREAKER, true));
    }

    @Test
    public void shortcutRowsOpenSystemSettingsAndHelp() {
        SettingsActivity behavior = open(SettingsScreen.BEHAVIOR);
        row(behavior, "open_by_default").performClick();
        // The "enable setting" dialog (DispatchLambda's default body) through the dialog host: Okay opens the setting.
        androidx.appcompat.app.AlertDialog enable = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Open by default", ((TextView) enable.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(behavior.getString(dralalio.launcher.R.string.enable_setting_message), ((TextView) enable.findViewById(dralalio.launcher.R.id.content_text_view)).getText().toString());
        // The positive button starts the open-by-default settings for this package once the looper
        // runs.
        enable.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent byDefault = nextStarted(behavior);
        assertEquals("android.settings.APP_OPEN_BY_DEFAULT_SETTINGS", byDefault.getAction());
        assertEquals("package:dralalio.launcher", byDefault.getDataString());
        // location_settings starts the system location settings with no dialog in between;
        // unsupported_shortcuts on About opens a help article.
        row(behavior, "location_settings").performClick();
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted(behavior).getAction());
        SettingsActivity about = open(SettingsScreen.ABOUT);
        row(about, "unsupported_shortcuts").performClick();
        assertEquals("https://help.app.example/article/132-unsupported-shortcuts", nextStarted(about).getDataString());
    }
}
