package dralalio.launcher.settings;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.core.FragmentHost;

/** The launcher's settings screen. */
public class SettingsActivity extends AppCompatActivity {
    public static final String EXTRA_SCREEN = "dralalio.launcher.settings.SCREEN";
    public static final String EXTRA_PREFERENCE = "dralalio.launcher.settings.PREFERENCE";

    /** Opens the settings at the given screen (the root when null), pointing at the given preference. */
    public static void openCategory(Context context, SettingsScreen screen, String preference) {
        Intent intent = new Intent(context, SettingsActivity.class)
                .putExtra(EXTRA_SCREEN, screen == null ? null : screen.name())
                .putExtra(EXTRA_PREFERENCE, preference);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public FragmentHost getFragmentHost() {
        return new FragmentHost(getSupportFragmentManager());
    }
}
