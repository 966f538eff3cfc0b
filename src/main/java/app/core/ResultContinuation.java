/*
 * A continuation that stores the resume value and a label. On resume it re-enters its
 * ContinuationRunner with this object as the continuation.
 */
package app.core;

public final class ResultContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ContinuationRunner invoker;

    public ResultContinuation(ContinuationRunner invoker, ContinuationBase completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the label's low bits before invoke is called with a null
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return invoker.invoke(null, this);
    }
}
