package app.core;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope over a context; it is every scope type the app's frames cast their receiver to. */
public final class TaskScope implements CoroutineScope {
    public final CoroutineContext context;

    public TaskScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
