/*
 * Resumable step of a suspended computation that keeps its owner's label and result between
 * resumptions. When resumed, it stores the result and re-enters the owner's invoke with itself.
 */
package app.core;

public final class ResumableContinuation extends ContinuationBase {
    public int label;
    public ResultHolder resultHolder;
    public Object result;
    public final ContinuationOwner owner;

    public ResumableContinuation(ContinuationOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object continueWith(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits, before the owner reads the label
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
