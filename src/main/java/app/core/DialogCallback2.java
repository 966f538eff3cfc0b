package app.core;

import kotlin.coroutines.Continuation;

/** Dismissal of an icon dialog: kind 1 (icons applied) redraws the home screen's icons. */
public final class DialogCallback2 extends SuspendLambdaBase implements DialogCallback {
    public final IconPackState host;
    public final int kind;

    public DialogCallback2(IconPackState host, ActionContinuation completion, int kind) {
        super(2, completion);
        this.host = host;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object screen, Object continuation) {
        return new DialogCallback2(host, ActionContinuation.of((Continuation<Object>) continuation), kind).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        FlowKernel.throwOnFailure(result);
        return host.customIcons.notifyChanged();
    }
}
