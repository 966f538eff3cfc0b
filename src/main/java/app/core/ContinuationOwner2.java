package app.core;

import android.app.Activity;

/** The activity a sheet shows on and the scope its work runs in. */
public final class ContinuationOwner2 {
    public final Activity activity;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ContinuationOwner2(Activity activity, kotlinx.coroutines.CoroutineScope scope) {
        this.activity = activity;
        this.scope = scope;
    }
}
