/*
 * Exercises the leisure-apps row on the behavior settings screen under Robolectric. behavior()
 * starts the settings activity on that screen. click() lays out the settings list, finds the row
 * by key, clicks it and returns the newest dialog. rows() reads the picker's checkboxes, and
 * press() clicks a button and waits for the dialog to close. The tests prepare installed apps and
 * preference state, then check what the click shows and what it writes to the shared preferences
 * from Koin. The tests cover the picked set, the breaker flag and the join-prompt dismissal time.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.Device;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.settings.SettingsScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class LeisureAppsPreferenceTest {
    /**
     * Preference keys the tests read and write directly, so they must match the keys the settings
     * code uses.
     */
    private static final String BREAKER = "dralalio.launcher.key.ENABLE_USAGE_BREAKER";
    private static final String PICKED = "dralalio.launcher.key.LEISURE_APPS";
    private static final String DISMISSED = "dralalio.launcher.key.WELLBEING_INITIATIVE_JOIN_PROMPT_DISMISSED_TIMESTAMP";

    private final SharedPreferences prefs = KoinJavaComponent.get(SharedPreferences.class);

    private static SettingsActivity behavior() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra(SettingsActivity.EXTRA_SCREEN, SettingsScreen.BEHAVIOR.name());
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /** Clicks the leisure row and returns the dialog that opens. */
    private static AlertDialog click(SettingsActivity activity) {
        // Without an exact measure and layout, the RecyclerView binds no view holders and
        // findViewHolderForAdapterPosition would return null.
        RecyclerView list = activity.list;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        int position = 0;
        // The loop has no bound: if no item has the key, the index runs past the end and get
        // throws.
        while (!activity.adapter.currentLevel().items.get(position).key.equals("leisure_apps")) {
            position++;
        }
        // Remembering the previous dialog makes the wait end only when a different one appears.
        Object before = ShadowDialog.getLatestDialog();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Device.idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static List<CheckBox> rows(AlertDialog picker) {
        LinearLayout list = picker.findViewById(R.id.list_rows);
        List<CheckBox> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child is cast to CheckBox, so the picker list must hold only checkboxes.
            rows.add((CheckBox) list.getChildAt(i));
        }
        return rows;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        Device.idleUntil(() -> !dialog.isShowing());
    }

    /** J13: the picker lists installed games and the listed leisure apps in order; Apply stores them and enables the breaker. */
    @Test
    public void pickerListsGamesAndLeisureAppsAndApplyEnablesTheBreaker() {
        Device.installApp(Process.myUserHandle(), "org.mozilla.firefox", "Firefox", false);
        Device.installApp(Process.myUserHandle(), "com.example.notes", "Notes", false);
        Device.installApp(Process.myUserHandle(), "com.example.cardgame", "Card Game", false);
        Device.installApp(Process.myUserHandle(), "com.android.chessgame", "Chess", true);
        Device.installApp(Process.myUserHandle(), "com.whatsapp", "WhatsApp", false);
        AlertDialog picker = click(behavior());
        List<String> labels = new ArrayList<>();
        for (CheckBox row : rows(picker)) {
            labels.add(row.getText().toString());
        }
        // Three of the five installed apps are expected, and the expected list is alphabetical.
        assertEquals(List.of("Card Game", "Firefox", "WhatsApp"), labels);
        rows(picker).get(0).setChecked(true);
        rows(picker).get(2).setChecked(true);
        press(picker, AlertDialog.BUTTON_POSITIVE);
        // Rows 0 and 2 are the first and third listed apps, whose packages make up the stored set.
        assertEquals(Set.of("com.example.cardgame", "com.whatsapp"), prefs.getStringSet(PICKED, null));
        assertTrue(prefs.getBoolean(BREAKER, false));
    }

    /** Picks without the initiative joined: the join prompt comes first, and after Not now only once the delay is over. */
    @Test
    public void clickWithPicksPromptsToJoinThenOpensThePicker() {
        Device.installApp(Process.myUserHandle(), "com.whatsapp", "WhatsApp", false);
        // commit writes synchronously, so the activity sees the picks and breaker state as soon as
        // it starts.
        prefs.edit().putStringSet(PICKED, Set.of("com.whatsapp")).putBoolean(BREAKER, true).commit();
        SettingsActivity activity = behavior();
        AlertDialog prompt = click(activity);
        assertEquals(activity.getString(R.string.wellbeing_join_title), ((TextView) prompt.findViewById(R.id.alertTitle)).getText().toString());
        press(prompt, AlertDialog.BUTTON_NEGATIVE);
        // Choosing Not now stores a positive dismissal time.
        assertTrue(prefs.getLong(DISMISSED, 0) > 0);
        // The picker follows the prompt as a new dialog, so the test waits for the latest dialog
        // to change.
        Device.idleUntil(() -> ShadowDialog.getLatestDialog() != prompt);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rows(picker).get(0).isChecked());
        // The breaker is on: Apply opens the settings anew.
        press(picker, AlertDialog.BUTTON_POSITIVE);
        // With the breaker on, Apply starts an activity, which the shadow records as the next
        // started activity.
        assertNotNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        // A second click yields a dialog with rows, so the join prompt is not shown again right
        // after being dismissed.
        assertFalse(rows(click(activity)).isEmpty());
    }

    /** With no apps picked the click switches the breaker off before the picker opens. */
    @Test
    public void clickWithoutPicksSwitchesTheBreakerOff() {
        prefs.edit().putBoolean(BREAKER, true).commit();
        AlertDialog picker = click(behavior());
        // Reading with a default of true means false can only come from a stored false.
        assertFalse(prefs.getBoolean(BREAKER, true));
        assertTrue(rows(picker).isEmpty());
    }
}
