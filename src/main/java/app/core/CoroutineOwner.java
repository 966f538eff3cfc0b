/*
 * Times a suspend block with a state-machine frame. The first call stores a start time in the
 * frame and invokes the block. If the block suspends, the later resumed call takes the block's
 * value from the frame, and only then measures the elapsed time.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Runs suspend blocks and keeps how long the last one took, suspensions included. */
public final class CoroutineOwner {
    public volatile long lastElapsedNanos;

    /** Runs block, a suspend () -> Any?, and returns its value. */
    @SuppressWarnings("unchecked")
    public Object run(Object block, ActionContinuation continuation) {
        SuspendResultContinuation frame;
        // A sign bit set in the label marks this method's own frame being resumed, and subtracting
        // it restores the real state; any other continuation gets a fresh frame that wraps it.
        if (continuation instanceof SuspendResultContinuation && (((SuspendResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendResultContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendResultContinuation(this, continuation);
        }
        Object value;
        if (frame.label == 0) {
            FlowKernel.throwOnFailure(frame.result);
            frame.callerState = new CallerState(System.nanoTime());
            frame.label = 1;
            value = ((Function1<Object, Object>) block).invoke(frame);
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return value;
            }
        } else {
            value = frame.result;
        }
        // The time is measured from the start time held in the frame, so on a resumed call it
        // covers the whole span since the first call.
        lastElapsedNanos = System.nanoTime() - frame.callerState.startedAt;
        FlowKernel.throwOnFailure(value);
        return value;
    }
}
