package app.core;

import android.view.View;
import kotlin.coroutines.Continuation;

/** Calls ActionHandler's suspend invoke from code that holds the continuation. */
public final class ActionHandlers {
    @SuppressWarnings("unchecked")
    public static Object invoke(ActionHandler handler, Object host, Object view, Object continuation) {
        return handler.invoke((LocationHost) host, (View) view, (Continuation<Object>) continuation);
    }
}
