package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeUtils {
    /** The coroutine scope of a lifecycle owner. */
    public static CoroutineScope scopeOf(Object owner) {
        return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) owner);
    }
}
