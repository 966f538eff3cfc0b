package app.core;

/** A service's session: the bus its commands go to and the state they change. */
public final class SessionState {
    public final EventBus bus;
    public final RunningState state;

    public SessionState(EventBus bus, RunningState state) {
        this.bus = bus;
        this.state = state;
    }
}
