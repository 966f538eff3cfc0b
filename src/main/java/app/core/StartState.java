package app.core;

/** What a start command needs: the bus it goes to and the state it starts. */
public final class StartState {
    public final EventBus bus;
    public final RunningState state;

    public StartState(EventBus bus, RunningState state) {
        this.bus = bus;
        this.state = state;
    }
}
