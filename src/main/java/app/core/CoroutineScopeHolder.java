package app.core;

import android.app.Activity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** The theme editor's scope: sets a wallpaper off the main thread, then ends the editor with the outcome. */
public final class CoroutineScopeHolder {
    public final Activity activity;
    public final CoroutineScope scope;

    public CoroutineScopeHolder(Activity activity, CoroutineScope scope) {
        this.activity = activity;
        this.scope = scope;
    }

    public void launch(UriParser request) {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> {
            apply(request);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Blocking: sets the wallpaper, then finishes with RESULT_OK, or RESULT_CANCELED when it failed. */
    public void apply(UriParser request) {
        int result = request.apply(activity) ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        activity.runOnUiThread(() -> {
            activity.setResult(result);
            activity.finish();
        });
    }
}
