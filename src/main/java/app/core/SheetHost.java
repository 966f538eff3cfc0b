package app.core;

import android.app.Activity;

/** The activity a sheet shows on and the scope its work runs in. */
public final class SheetHost {
    public final Activity activity;
    public final kotlinx.coroutines.CoroutineScope scope;

    public SheetHost(Activity activity, kotlinx.coroutines.CoroutineScope scope) {
        this.activity = activity;
        this.scope = scope;
    }
}
