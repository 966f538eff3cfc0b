package app.core;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Coroutines {
    /** Runs the suspend block in a child scope of the caller's context and returns its result. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object withContext(Function2 block, ActionContinuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
