package app.core;

import android.view.View;
import kotlin.coroutines.Continuation;

/**
 * Calls ActionHandler's suspend invoke from code that holds the continuation; an instance holds the
 * options sheet's row actions.
 */
public final class ActionHandlers {
    public final Factory sheetAction;
    public final Factory itemAction;
    public final Factory toggleAction;
    public final Factory enableAction;

    public ActionHandlers(Factory sheetAction, Factory itemAction, Factory toggleAction, Factory enableAction) {
        this.sheetAction = sheetAction;
        this.itemAction = itemAction;
        this.toggleAction = toggleAction;
        this.enableAction = enableAction;
    }

    @SuppressWarnings("unchecked")
    public static Object invoke(ActionHandler handler, Object host, Object view, Object continuation) {
        return handler.invoke((LocationHost) host, (View) view, (Continuation<Object>) continuation);
    }
}
