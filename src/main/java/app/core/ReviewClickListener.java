package app.core;

import kotlin.coroutines.Continuation;

/**
 * Click on an icon section row or dialog button: kind 6 selects the captured pack (null for the
 * default icons), kind 5 opens the icon editor on the changes the icon assistant made.
 */
public final class ReviewClickListener extends SuspendLambdaBase implements ActionHandler {
    public final IconPackState host;
    public final Object capture;
    public final int kind;

    public ReviewClickListener(IconPackState host, Object capture, ActionContinuation completion, int kind) {
        super(3, completion);
        this.host = host;
        this.capture = capture;
        this.kind = kind;
    }

    public ReviewClickListener(IconPackState host, ActionContinuation completion, int kind) {
        this(host, null, completion, kind);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object handle(Object target, Object view, Object continuation) {
        return new ReviewClickListener(host, capture, ActionContinuation.of((Continuation<Object>) continuation), kind)
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        FlowKernel.throwOnFailure(result);
        if (kind == 6) {
            host.selectPack((IconPack) capture);
        } else {
            host.editor.open(host, capture);
        }
        return kotlin.Unit.INSTANCE;
    }
}
