/*
 * Holds the saved state of a suspended PageRepository.loadPage call. On resume it stores the
 * incoming value, then calls loadPage again with null arguments and false, passing itself as the
 * last argument.
 */
package app.core;

import android.content.Context;

/**
 * Continuation class for PageRepository.loadPage; holds the values saved
 * across its suspension points.
 * @see PageRepository
 */
public final class LoadPageContinuation extends ContinuationBase {

    public LoadRequest request;
    public LoadListener listener;
    public Context context;
    public boolean savedFlag;
    public LoadState state;
    public int stateLabel;
    public Object result;
    public int savedCount;
    public final PageRepository owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit (0x80000000) and leaves the lower bits of the label unchanged.
        this.stateLabel |= Integer.MIN_VALUE;
        return owner.loadPage(null, null, null, null, null, false, this);
    }

    public LoadPageContinuation(PageRepository owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }
}
