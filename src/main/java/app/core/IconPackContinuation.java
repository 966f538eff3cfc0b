/*
 * Holds suspended state for a dispatch on IconPackOwner: resuming stores the incoming result, sets
 * the label's sign bit, and calls owner.dispatch again with this continuation.
 */
package app.core;

public final class IconPackContinuation extends ContinuationBase {

    public final IconPackOwner owner;
    public PageCacheEntry state;
    public int label;
    public Object result;

    public IconPackContinuation(IconPackOwner owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.dispatch(null, false, this);
    }
}
