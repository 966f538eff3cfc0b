package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx launch and withContext for the app's suspend lambdas (receiver, ActionContinuation). */
public class CoroutineRunner {

    /** launch(scope, context, start) with the given default mask (1: context, 2: start). */
    @SuppressWarnings("unchecked")
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, int start,
            Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], adapt(block));
    }

    /** withContext(context) { block }, resuming the given continuation when it returns. */
    @SuppressWarnings("unchecked")
    public static Object run(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, adapt(block), continuation);
    }

    @SuppressWarnings("unchecked")
    static Function2 adapt(Function2 block) {
        return (scope, c) -> block.invoke(
                new TaskScope(((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext()),
                ActionContinuation.of((Continuation<Object>) c));
    }
}
