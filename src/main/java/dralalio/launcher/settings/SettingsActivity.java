/*
 * Shows the launcher's settings as a RecyclerView of preference rows, driven by a
 * PreferenceAdapter whose level stack holds the screens. openCategory packs a screen name and a
 * preference key into the intent. onCreate turns the name back into a level, pushes it and scrolls
 * to the row whose key matches. Back pops levels before leaving the activity.
 */
package dralalio.launcher.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AttachListenerRegistry;
import app.core.FragmentHost;
import app.core.PreferenceAdapter;
import app.core.PreferenceHost;
import app.core.PreferenceLevel;
import dralalio.launcher.R;

/** The launcher's settings: the preference list, opened at a screen, with Back going up a level. */
public class SettingsActivity extends AppCompatActivity implements PreferenceHost {
    public static final String EXTRA_SCREEN = "dralalio.launcher.settings.SCREEN";
    public static final String EXTRA_PREFERENCE = "dralalio.launcher.settings.PREFERENCE";

    public PreferenceAdapter adapter;
    public RecyclerView list;

    /** Opens the settings at the given screen (the root when null), scrolled to the given preference. */
    public static void openCategory(Context context, SettingsScreen screen, String preference) {
        Intent intent = new Intent(context, SettingsActivity.class)
                .putExtra(EXTRA_SCREEN, screen == null ? null : screen.name())
                .putExtra(EXTRA_PREFERENCE, preference);
        // Android needs a new task when an activity is started from a context that is not an
        // Activity, such as a service or the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setTag(R.id.lifecycle_holder, new AttachListenerRegistry(this).owner);
        adapter = new PreferenceAdapter();
        adapter.preferenceHost = this;
        String screen = getIntent().getStringExtra(EXTRA_SCREEN);
        // With no screen extra nothing is pushed, so currentLevel() is whatever level the adapter
        // starts with.
        if (screen != null) {
            adapter.levelStack.push(SettingsScreen.valueOf(screen).createLevel(this));
        }
        list.setAdapter(adapter);
        setContentView(list);
        String preference = getIntent().getStringExtra(EXTRA_PREFERENCE);
        PreferenceLevel level = adapter.currentLevel();
        // Every matching row scrolls the list, so with duplicate keys the last match wins; a null
        // preference matches no key.
        for (int i = 0; i < level.items.size(); i++) {
            if (level.items.get(i).key.equals(preference)) {
                list.scrollToPosition(i);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Fragments on the back stack are left to the default handling, and the last remaining
        // level is never popped, so Back then goes to the default handling too.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && adapter.levelStack.size() > 1) {
            adapter.levelStack.pop();
            adapter.notifyDataSetChanged();
        } else {
            super.onBackPressed();
        }
    }

    public FragmentHost getFragmentHost() {
        return new FragmentHost(getSupportFragmentManager());
    }
}
