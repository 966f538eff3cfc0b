/*
 * A two-argument suspend lambda run on dismissal. invoke makes a fresh copy bound to the caller's
 * continuation and runs it at once. invokeSuspend rethrows a failed result, then tells the icon
 * pack state's custom icons they changed.
 */
package app.core;

import kotlin.coroutines.Continuation;

/** Dismissal of an icon dialog: kind 1 (icons applied) redraws the home screen's icons. */
public final class NotifyIconsChangedCoroutine extends SuspendLambdaBase implements DialogCallback {
    public final IconPackState host;
    public final int kind;

    public NotifyIconsChangedCoroutine(IconPackState host, ActionContinuation completion, int kind) {
        super(2, completion);
        this.host = host;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object screen, Object continuation) {
        // A copy per call keeps each run's continuation apart; screen is not passed on.
        return new NotifyIconsChangedCoroutine(host, ActionContinuation.of((Continuation<Object>) continuation), kind).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        FlowKernel.throwOnFailure(result);
        return host.customIcons.notifyChanged();
    }
}
