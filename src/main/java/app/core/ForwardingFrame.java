package app.core;

import kotlin.coroutines.Continuation;

/** Hands a frame's outcome on to a caller whose continuation is not a ContinuationBase. */
public final class ForwardingFrame extends ContinuationBase {
    private ForwardingFrame(Continuation<Object> completion) {
        super(completion);
    }

    public static ContinuationBase of(Continuation<Object> continuation) {
        return continuation instanceof ContinuationBase ? (ContinuationBase) continuation : new ForwardingFrame(continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        FlowKernel.throwOnFailure(result);
        return result;
    }
}
