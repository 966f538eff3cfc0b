/*
 * Turns a suspend action into an Operation-state result. invoke runs the action once through
 * runSuspend, which wraps it in withTimeout, then posts SUCCESS or FAILURE to a ResultHolder that
 * it returns. Both methods are hand-written suspend state machines. A frame whose label has the
 * sign bit set is a resumption: it is reused after clearing that bit, and otherwise a fresh frame
 * wraps the caller's continuation. Label 0 marks first entry and label 1 a resumption after
 * suspending.
 */
package app.core;

import androidx.work.Operation;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Runs suspend actions as operations under a time limit. */
public final class ContinuationOwner {
    public final long timeoutMillis;

    public ContinuationOwner(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Runs block(attempt), a suspend (Int) -> Any?, within timeoutMillis; returns a Result: the
     * block's value, or the failure it threw or the time-out.
     */
    @SuppressWarnings("unchecked")
    public Object runSuspend(Object block, int attempt, long timeoutMillis, ActionContinuation continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(this, ForwardingFrame.of(continuation));
        }
        try {
            FlowKernel.throwOnFailure(frame.result);
            if (frame.label != 0) {
                // On resumption the timed result already sits in frame.result and is returned as
                // is.
                return frame.result;
            }
            frame.label = 1;
            return TimeoutKt.withTimeout(timeoutMillis, (scope, c) -> ((Function2<Object, Object, Object>) block).invoke(attempt, c), frame);
        } catch (Throwable error) {
            // An error is returned as a failure value instead of propagating, whether it is thrown
            // on first entry or rethrown from frame.result on resumption.
            return FlowKernel.failure(error);
        }
    }

    /** Runs action (a suspend (Int) -> Any?) once; the holder goes from in progress to success or failure. */
    public Object invoke(Object action, ActionContinuation continuation) {
        ResumableContinuation frame;
        if (continuation instanceof ResumableContinuation && (((ResumableContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumableContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableContinuation(this, ForwardingFrame.of(continuation));
        }
        FlowKernel.throwOnFailure(frame.result);
        ResultHolder holder;
        Object outcome;
        if (frame.label == 0) {
            // The holder starts at ListenableResult.DEFAULT and is kept in the frame, so a resumed
            // call posts to the same holder.
            holder = new ResultHolder(ListenableResult.DEFAULT);
            frame.resultHolder = holder;
            frame.label = 1;
            // invoke always passes attempt 1. If the timed run suspends, invoke suspends too and
            // finishes later with label 1.
            outcome = runSuspend(action, 1, timeoutMillis, frame);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        } else {
            holder = frame.resultHolder;
            // On resumption, frame.result is taken as a ResultWrapper whose value is the
            // runSuspend outcome.
            outcome = ((ResultWrapper) frame.result).value;
        }
        try {
            // A failure value is rethrown here, so the holder gets FAILURE with that error; any
            // other value counts as success.
            FlowKernel.throwOnFailure(outcome);
            holder.postValue(Operation.SUCCESS);
        } catch (Throwable error) {
            holder.postValue(new Operation.State.FAILURE(error));
        }
        return holder;
    }
}
