/*
 * Runs one of two suspend bodies over a shared holder and cache key, chosen by variant. Variants 0
 * and 2 resolve the key through the holder's icon loader, and variant 1 reports whether the key is
 * not equivalent to the holder's converter. invoke builds a fresh copy through create, which keeps
 * the holder, key and variant and attaches the new completion. It then starts that copy with Unit
 * as the resume value.
 */
package app.core;

import android.database.SQLException;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PageCheckCoroutine extends SuspendLambdaBase implements DialogCallback {
    public final int variant;
    public final CacheKey key;
    public final ClientHolder holder;

    @Override
    public final Object invoke(Object scopeObject, Object completion) {
        // All three branches do the same thing, and the scope argument passed to create is not
        // used there.
        int resultTag = this.variant;
        Object unit = Unit.INSTANCE;
        CoroutineScope receiver = (CoroutineScope) scopeObject;
        ActionContinuation continuation = (ActionContinuation) completion;
        switch (resultTag) {
            case 0: return ((PageCheckCoroutine) create(continuation, receiver)).invokeSuspend((Object) unit);
            case 1: return ((PageCheckCoroutine) create(continuation, receiver)).invokeSuspend((Object) unit);
            default: return ((PageCheckCoroutine) create(continuation, receiver)).invokeSuspend((Object) unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int resultTag = this.variant;
        CacheKey typeItem = this.key;
        ClientHolder clientHolder = this.holder;
        switch (resultTag) {
            case 0:
                Preconditions.check((Object) result);
                // The icon loader must be an AppListManager, or the cast throws.
                return ((AppListManager) clientHolder.iconLoader).resolveItem(typeItem);
            case 1:
                Preconditions.check((Object) result);
                {
                    try {
                        // Returns the negation, so equivalent returning false yields Boolean.TRUE.
                        return Boolean.valueOf(!KeyEquality.equivalent(clientHolder.converter, typeItem));
                    } catch (SQLException e) {
                        // A database error is reported and answered with false instead of being
                        // propagated.
                        CrashReporter.report(e);
                        return Boolean.FALSE;
                    }
                }
            default:
                Preconditions.check((Object) result);
                return ((AppListManager) clientHolder.iconLoader).resolveItem(typeItem);
        }
    }

    @Override
    public final ActionContinuation create(ActionContinuation completion, Object value) {
        int resultTag = this.variant;
        CacheKey typeItem = this.key;
        ClientHolder clientHolder = this.holder;
        switch (resultTag) {
            case 0:
                return new PageCheckCoroutine(clientHolder, typeItem, completion, 0);
            case 1:
                return new PageCheckCoroutine(clientHolder, typeItem, completion, 1);
            default:
                // Any variant other than 0 or 1 becomes 2 in the copy.
                return new PageCheckCoroutine(clientHolder, typeItem, completion, 2);
        }
    }

    public PageCheckCoroutine(ClientHolder clientHolder, CacheKey typeItem, ActionContinuation completion, int i) {
        super(2, completion);
        this.variant = i;
        this.holder = clientHolder;
        this.key = typeItem;
    }
}
