/*
 * Sets up the theme editor screen: it colours an alphabet-wave preview from the dark palette and
 * wires three location buttons. Location choices and wallpaper results both travel as fragment
 * results, each key handled by its own ThemeEditorCallback. A button press posts its Location's
 * name under the location key. openResult hands a request to the coroutine scope holder made in
 * onCreate, so onCreate must have run first.
 */
package dralalio.launcher.theming.editor;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.core.AlphabetWave;
import app.core.CoroutineScopeHolder;
import app.core.DarkColors;
import app.core.DarkThemeColors;
import app.core.Location;
import app.core.ThemeContext;
import app.core.ThemeEditorCallback;
import app.core.UriParser;
import app.core.ViewModelState;
import dralalio.launcher.R;
import dralalio.launcher.preview.PreviewAlphabetWaveView;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The theme editor, opened with a wallpaper image Uri (another app's "Use as"): previews the dark palette,
 * offers the wallpaper locations and routes the results of its screens, the wallpaper picker ("wallpaper")
 * and the location chooser ("location").
 */
public final class ThemeEditorActivity extends AppCompatActivity {
    public static final String WALLPAPER_RESULT = "wallpaper";
    public static final String LOCATION_RESULT = "location";

    /**
     * Created on first access; the ViewModelProvider keeps the same ViewModelState across
     * configuration changes of this activity.
     */
    public final Lazy<ViewModelState> stateFlow = LazyKt.lazy(() -> new ViewModelProvider(this).get(ViewModelState.class));
    public CoroutineScopeHolder scope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_editor);
        scope = new CoroutineScopeHolder(this, LifecycleOwnerKt.getLifecycleScope(this));
        DarkColors colors = DarkThemeColors.createDarkColors(new ThemeContext(this));
        PreviewAlphabetWaveView preview = findViewById(R.id.preview_wave);
        preview.setBackgroundColor(colors.surfaceBg);
        float density = getResources().getDisplayMetrics().density;
        // Both sizes are scaled by the screen density; at density 2.0 they become 32 and 48 px.
        preview.setAlphabetWave(new AlphabetWave(colors.accent, 16 * density, 24 * density));
        FragmentManager fragments = getSupportFragmentManager();
        // Listeners bound to this activity's lifecycle get results only while it is started, and
        // results set earlier are kept until then.
        fragments.setFragmentResultListener(WALLPAPER_RESULT, this, new ThemeEditorCallback(this, 0));
        fragments.setFragmentResultListener(LOCATION_RESULT, this, new ThemeEditorCallback(this, 1));
        int[] choices = {R.id.location_home_screen, R.id.location_home_and_lock_screens, R.id.location_lock_screen};
        for (Location location : Location.values()) {
            // Each button is picked by its Location's ordinal, so Location's constants must follow
            // this array's order and number no more than three.
            findViewById(choices[location.ordinal()]).setOnClickListener(v -> {
                Bundle result = new Bundle();
                result.putString("location", location.name());
                fragments.setFragmentResult(LOCATION_RESULT, result);
            });
        }
    }

    /** True when the editor was brought back from recents, where its intent is an old one. */
    public boolean isLaunched() {
        return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
    }

    public void openResult(UriParser request) {
        scope.launch(request);
    }
}
