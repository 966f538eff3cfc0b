package app.core;

/** Receives a deferred call's token and time. */
public interface DeferredTarget {
    void schedule(int token, long time);

    void run(int token, long time);
}
