package app.core;

/** A service the settings switch on and off through commands on its bus. */
public final class ServiceHost {
    public final Object stateSource;
    public final Object sessionState;
    public final StartState startState;

    public ServiceHost(EventBus events, RunningState state) {
        EventBus bus = new CommandBus(events);
        stateSource = state;
        sessionState = new SessionState(bus, state);
        startState = new StartState(bus, state);
    }
}
