package app.core;

/** Listens to an app instance's state. */
public final class StateListener {
    public final AppInstance app;

    public StateListener(AppInstance app) {
        this.app = app;
    }
}
