package app.core;

/** A component that shows the time of its last synchronisation. */
public abstract class TimedComponent {
    public long timestamp;

    public abstract void update(boolean changed);
}
