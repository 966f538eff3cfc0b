/*
 * Static helpers that create a kotlinx MutableStateFlow holding the given initial value. newState
 * is only another name for create.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Observable mutable state holders. */
public final class StateFactory {
    private StateFactory() {}

    public static MutableStateFlow create(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    public static MutableStateFlow newState(Object initial) {
        return create(initial);
    }
}
