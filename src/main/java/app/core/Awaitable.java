package app.core;

import kotlinx.coroutines.Deferred;

/** A result still being computed, awaited with the caller's continuation. */
public final class Awaitable {
    public final Deferred<?> deferred;

    public Awaitable(Deferred<?> deferred) {
        this.deferred = deferred;
    }

    @SuppressWarnings("unchecked")
    public Object await(ActionContinuation continuation) {
        return deferred.await(continuation);
    }
}
