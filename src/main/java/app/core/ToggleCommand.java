package app.core;

/** Switches the session's service to the other running state. */
public final class ToggleCommand implements Runnable {
    public final SessionState session;

    public ToggleCommand(int kind, SessionState session) {
        this.session = session;
    }

    @Override
    public void run() {
        session.state.setRunning(!session.state.isRunning());
    }
}
