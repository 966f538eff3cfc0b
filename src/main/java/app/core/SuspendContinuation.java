/*
 * Holds the state for one suspended call to scope.runSuspend. Each resume stores the incoming
 * result, sets the sign bit of label and calls runSuspend again with this object.
 */
package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ContinuationOwner scope;

    public SuspendContinuation(ContinuationOwner switchController, ContinuationBase continuation) {
        super(continuation);
        this.scope = switchController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        coroutine_suspended = this.scope.runSuspend(null, 0, 0L, this);
        // The suspension marker is passed up unchanged; any other value is wrapped in a
        // ResultWrapper.
        if (coroutine_suspended == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return coroutine_suspended;
        }
        return new ResultWrapper(coroutine_suspended);
    }
}
