package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Runs suspend blocks in its own context (e.g. a dispatcher) and returns their results. */
public final class ContinuationRunner {
    public final CoroutineContext context;

    public ContinuationRunner(CoroutineContext context) {
        this.context = context;
    }

    /** Runs block, a suspend CoroutineScope.() -> Any?, in the runner's context. */
    @SuppressWarnings("unchecked")
    public Object invoke(Object block, ActionContinuation continuation) {
        ResultContinuation frame;
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(this, ForwardingFrame.of(continuation));
        }
        FlowKernel.throwOnFailure(frame.result);
        if (frame.label != 0) {
            return frame.result;
        }
        frame.label = 1;
        return BuildersKt.withContext(context, (Function2) block, frame);
    }
}
