/*
 * Runs two features end to end under Robolectric. The first is the icon assistant, which reports
 * how many app icons it applied when an icon pack is chosen and lists those apps for review. The
 * second is DispatchLambda, which draws a bitmap tinted with a colour through a BitmapDrawer.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import dralalio.launcher.Device;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DispatchLambdaTest {
    private static AlertDialog dialog(CharSequence title) {
        // Idles until the latest dialog is showing with the wanted title, so that dialogs
        // appearing after queued work are awaited, then returns it.
        Device.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void iconAssistantReportsTheAppsThePackCoversAndReviewListsThem() {
        Device.installApp(Process.myUserHandle(), "org.telegram.plus", "Telegram", false);
        Device.installApp(Process.myUserHandle(), "com.example.app", "Example", false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LinearLayout apps = home.findViewById(R.id.app_list);
        // Waits for the home screen's app list to fill so the installed apps are loaded before a
        // pack is chosen.
        Device.idleUntil(() -> apps.getChildCount() > 0);
        IconPackState state = Device.koin(IconPackState.class);
        ((SettingsState) state.settings).setIconAssistantEnabled(true);

        // Anycons has an icon for Telegram only: one icon applied.
        state.selectPack(new IconPackSource(IconPackState.ANYCONS, "Anycons", 0));
        AlertDialog applied = dialog("1 icon applied");
        assertEquals("The icon assistant applied icons from your icon pack.",
                ((TextView) applied.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Great", applied.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        // "Review changes" lists the changed apps in the icon editor.
        applied.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ViewGroup rows = dialog("Edit icons individually").findViewById(R.id.list_rows);
        List<String> labels = new ArrayList<>();
        // Only TextView children of the rows count as labels; other children are skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof TextView) {
                labels.add(((TextView) rows.getChildAt(i)).getText().toString());
            }
        }
        Object telegram = null;
        // The expected label is the title of the visible app whose component class name equals the
        // installed package string, so the editor must list that one app and nothing else.
        for (Object app : Device.koin(AppListManager.class).collectVisibleApps()) {
            if (((PageCacheEntry) app).component.className.equals("org.telegram.plus")) {
                telegram = ((PageCacheEntry) app).title.toString();
            }
        }
        assertEquals(List.of(telegram), labels);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bitmapDrawsTintedWithTheGivenColour() {
        Bitmap white = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        Bitmap target = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A white source is tinted with Color.RED over the full 4 by 4 bounds; native graphics
        // mode makes the canvas paint real pixels, and a pure red pixel shows that the tint
        // replaces the white.
        new DispatchLambda(Color.RED, 0, white, new Rect(0, 0, 4, 4)).apply(new BitmapDrawer(new Canvas(target)));
        assertEquals(Color.RED, target.getPixel(1, 1));
    }
}
