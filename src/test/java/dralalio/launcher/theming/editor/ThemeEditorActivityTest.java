/*
 * Tests ThemeEditorActivity as a handler for another app's image. Each test resolves an
 * ATTACH_DATA intent for a small PNG and starts the activity it resolves to, then posts fragment
 * results or clicks a location. A WallpaperManager shadow records which screen got a bitmap, so
 * home and lock can be checked separately. Outcomes are read from whether the activity finishes,
 * its result code, and the recorded wallpapers.
 */
package dralalio.launcher.theming.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import app.core.IdleState;
import dralalio.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ThemeEditorActivityTest.Wallpapers.class)
public class ThemeEditorActivityTest {
    /** Records the wallpaper per screen; Robolectric's own shadow needs an API 36 class that SDK 35 lacks. */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        /**
         * Maps FLAG_SYSTEM or FLAG_LOCK to the last bitmap set for that screen; it is static, so
         * open() clears it before each activity.
         */
        static final Map<Integer, Bitmap> set = new HashMap<>();

        @Implementation
        protected int setStream(InputStream in, Rect hint, boolean backup, int which) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // The which bits are tested one by one, so FLAG_SYSTEM | FLAG_LOCK stores the same
            // bitmap under both keys.
            if ((which & WallpaperManager.FLAG_SYSTEM) != 0) set.put(WallpaperManager.FLAG_SYSTEM, bitmap);
            if ((which & WallpaperManager.FLAG_LOCK) != 0) set.put(WallpaperManager.FLAG_LOCK, bitmap);
            return 1;
        }
    }

    private ThemeEditorActivity open(int flags) throws Exception {
        Wallpapers.set.clear();
        // A real 4×4 PNG on disk, so the stream reaching setStream decodes to a bitmap.
        File image = File.createTempFile("wallpaper", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Started as another app's "Use as" starts it: the system resolves ATTACH_DATA on the image.
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA).setDataAndType(Uri.fromFile(image), "image/png").addFlags(flags);
        // Resolving through the package manager checks the manifest. The intent must match an
        // exported activity, and the test launches whatever activity it resolves to.
        ActivityInfo editor = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        assertTrue(editor.exported);
        return Robolectric.buildActivity(ThemeEditorActivity.class, intent.setClassName(editor.packageName, editor.name)).setup().get();
    }

    /**
     * Posts a fragment result under the activity's key, with a boolean or a string value as each
     * test needs.
     */
    private static void result(ThemeEditorActivity activity, String key, String name, Object value) {
        Bundle bundle = new Bundle();
        if (value instanceof Boolean) bundle.putBoolean(name, (Boolean) value); else bundle.putString(name, (String) value);
        activity.getSupportFragmentManager().setFragmentResult(key, bundle);
    }

    /**
     * Alternates idling the main looper with 20 ms sleeps 50 times, at least one second in all, so
     * background wallpaper work can post back; then it idles once more.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wallpaperResultFinishesWithItsOutcome() throws Exception {
        ThemeEditorActivity applied = open(0);
        // hasAppliedWallpaper true finishes with RESULT_OK, and false finishes with
        // RESULT_CANCELED.
        result(applied, ThemeEditorActivity.WALLPAPER_RESULT, "hasAppliedWallpaper", true);
        assertTrue(applied.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(applied).getResultCode());
        ThemeEditorActivity cancelled = open(0);
        result(cancelled, ThemeEditorActivity.WALLPAPER_RESULT, "hasAppliedWallpaper", false);
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }

    @Test
    public void lockScreenPickedInTheEditorSetsTheLockWallpaper() throws Exception {
        ThemeEditorActivity activity = open(0);
        // Picking the lock screen sets only the lock wallpaper and finishes with RESULT_OK.
        activity.findViewById(R.id.location_lock_screen).performClick();
        settle();
        assertNotNull(Wallpapers.set.get(WallpaperManager.FLAG_LOCK));
        assertNull(Wallpapers.set.get(WallpaperManager.FLAG_SYSTEM));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void bothScreensApplyThroughTheViewModelOnce() throws Exception {
        ThemeEditorActivity activity = open(0);
        result(activity, ThemeEditorActivity.LOCATION_RESULT, "location", "HOME_AND_LOCK_SCREENS");
        // Straight after the location result the wallpaper state is still IDLE; both wallpapers
        // appear only after settle() lets the work run.
        assertEquals(IdleState.IDLE, activity.stateFlow.getValue().wallpaperState.getValue());
        settle();
        assertNotNull(Wallpapers.set.get(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(Wallpapers.set.get(WallpaperManager.FLAG_LOCK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromHistoryOrWithoutLocationItCancels() throws Exception {
        // Launched from history, even a valid location cancels, and a result without the location
        // field cancels too.
        ThemeEditorActivity fromHistory = open(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        result(fromHistory, ThemeEditorActivity.LOCATION_RESULT, "location", "HOME_SCREEN");
        assertTrue(fromHistory.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(fromHistory).getResultCode());
        ThemeEditorActivity noLocation = open(0);
        result(noLocation, ThemeEditorActivity.LOCATION_RESULT, "other", "x");
        assertTrue(noLocation.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noLocation).getResultCode());
    }
}
