package app.core;

import java.util.concurrent.Executor;

/** Runs each callback at once on the thread that delivers it. */
public final class CallbackExecutor implements Executor {
    public CallbackExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
