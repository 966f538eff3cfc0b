package app.core;

/** The app's event bus that also runs the commands queued on it, in order. */
public final class CommandBus implements EventBus, CommandQueue {
    private final EventBus events;

    public CommandBus(EventBus events) {
        this.events = events;
    }

    @Override
    public void post(VersionKey key, Object source) {
        events.post(key, source);
    }

    @Override
    public synchronized void enqueue(Object command) {
        ((Runnable) command).run();
    }
}
