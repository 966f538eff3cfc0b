package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow of home screen state that frames collect with their own continuation. */
public final class UiStateFlow {
    public final Flow<?> flow;

    public UiStateFlow(Flow<?> flow) {
        this.flow = flow;
    }

    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector collector, ActionContinuation continuation) {
        return flow.collect(collector, continuation);
    }

    public static Object collect(UiStateFlow flow, FlowCollector collector, ActionContinuation continuation) {
        return flow.collect(collector, continuation);
    }
}
