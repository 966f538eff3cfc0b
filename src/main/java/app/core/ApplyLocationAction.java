/*
 * A coroutine body that switches to the IO dispatcher and passes the scope holder a request built
 * from the stored URI.
 */
package app.core;

import android.app.WallpaperManager;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Sets the theme editor's wallpaper on the home and lock screens, on the IO dispatcher. */
public final class ApplyLocationAction implements DialogCallback {
    public final CoroutineScopeHolder scope;
    public final Uri data;

    /**
     * Only scope and data are kept; the other arguments are accepted but not stored.
     */
    public ApplyLocationAction(ViewModelState viewModel, CoroutineScopeHolder scope, Uri data, ActionContinuation completion, int kind) {
        this.scope = scope;
        this.data = data;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object coroutineScope, Object continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (s, c) -> {
            // FLAG_SYSTEM | FLAG_LOCK (1 | 2 = 3) targets both screens in one request.
            scope.apply(UriParser.create(data, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK));
            return kotlin.Unit.INSTANCE;
        }, (Continuation<Object>) continuation);
    }
}
