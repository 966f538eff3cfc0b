package app.core;

/** Runs an option row's request. */
public interface Dispatcher {
    void dispatch(Runnable task);
}
