/*
 * Turns toggle and start events into commands queued on buses taken from the host's session and
 * start state.
 */
package app.core;

public final class RequestDispatcher implements ToggleListener, StartListener {
    public final ServiceHost host;

    public RequestDispatcher(ServiceHost host) {
        this.host = host;
    }

    @Override
    public boolean handleToggle(ToggleEvent event, EventContext context, boolean enabled) {
        ServiceHost host = this.host;
        // When enabled already equals the running state, true is returned and nothing is queued;
        // otherwise a toggle command goes on the session bus and false is returned.
        if (((RunningState) host.stateSource).isRunning() == enabled) {
            return true;
        }
        SessionState sessionState = (SessionState) host.sessionState;
        EventBus bus = sessionState.bus;
        ((CommandQueue) bus).enqueue(new ToggleCommand(20, sessionState));
        return false;
    }

    @Override
    public boolean handleStart(StartEvent event, EventContext context) {
        StartState startState = host.startState;
        EventBus bus = startState.bus;
        ((CommandQueue) bus).enqueue(new StartCommand(startState, 0));
        return false;
    }
}
