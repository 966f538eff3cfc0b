package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** A cancellable continuation (resume mode first) that a callback resumes. */
public final class SuspendResult extends CancellableContinuationImpl<Object> {
    public SuspendResult(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }
}
