/*
 * A Runnable that marks the held state's RunningState as running each time it runs.
 */
package app.core;

/** Starts the service. */
public final class StartCommand implements Runnable {
    public final StartState state;

    public StartCommand(StartState state, int kind) {
        this.state = state;
    }

    @Override
    public void run() {
        state.state.setRunning(true);
    }
}
