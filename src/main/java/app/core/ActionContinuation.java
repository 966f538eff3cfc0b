package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A coroutine continuation as the app's frames pass it around; the real Kotlin runtime drives it. */
public interface ActionContinuation extends Continuation<Object> {

    /** The given continuation itself when it is one, else a view of it that forwards to it. */
    static ActionContinuation of(final Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof ActionContinuation) {
            return (ActionContinuation) continuation;
        }
        return new ActionContinuation() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
