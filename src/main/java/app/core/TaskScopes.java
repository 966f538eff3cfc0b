package app.core;

import kotlin.coroutines.CoroutineContext;

public final class TaskScopes {
    /** A scope over the caller's coroutine context. */
    public static TaskScope create(CoroutineContext context) {
        return new TaskScope(context);
    }
}
