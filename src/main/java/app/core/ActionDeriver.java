package app.core;

import android.app.Notification;
import android.app.RemoteInput;
import java.util.Map;

/** Derives an action's meaning: what its app declared for the same title elsewhere, else reply for free-form input. */
public final class ActionDeriver {
    public static SemanticActionInfo derive(Notification.Action action, Map actionsFor) {
        Object learned = actionsFor.get(String.valueOf(action.title));
        if (learned != null) {
            return new SemanticActionInfo((Integer) learned);
        }
        RemoteInput[] inputs = action.getRemoteInputs();
        if (inputs != null) {
            for (RemoteInput input : inputs) {
                if (input.getAllowFreeFormInput()) {
                    return new SemanticActionInfo(Notification.Action.SEMANTIC_ACTION_REPLY);
                }
            }
        }
        return null;
    }
}
