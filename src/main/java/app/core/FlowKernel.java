package app.core;

import kotlin.ResultKt;

public final class FlowKernel {
    /** Marks a cell that no element has filled yet. */
    public static final Object sentinel = new Object();

    /** Rethrows the exception of a failed Result value; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw form of a failed Result, as invokeSuspend receives it. */
    public static Object failure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static void ensureSuccess(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
