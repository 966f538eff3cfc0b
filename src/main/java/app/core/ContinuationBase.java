package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Frame of a suspend function: the runtime's ContinuationImpl, resumed through invokeSuspend. */
public abstract class ContinuationBase extends ContinuationImpl implements ActionContinuation {

    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return continueWith(result);
    }

    /** The name some frames give invokeSuspend. */
    public Object continueWith(Object result) {
        return invokeSuspend(result);
    }
}
