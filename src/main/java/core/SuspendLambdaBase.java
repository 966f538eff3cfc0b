package core;

import app.core.ActionContinuation;

/** The same runtime suspend lambda, for frames that call their body resume. */
public abstract class SuspendLambdaBase extends app.core.SuspendLambdaBase {

    public SuspendLambdaBase(int arity, ActionContinuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return invokeSuspend(result);
    }
}
