package app.core;

/** A run's options: whether it was stopped, and whether an interrupted run stops instead of being re-enqueued. */
public final class Options {
    public volatile boolean stopped;
    public Boolean retryEnabled;

    public boolean isStopped() {
        return stopped;
    }
}
