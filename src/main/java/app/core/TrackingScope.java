package app.core;

/** A slot scope that tracks observations: tracker the composition's, host the derived states'. */
public final class TrackingScope implements SlotScope {
    public final Tracker tracker;
    public final Tracker host;

    public TrackingScope(Tracker tracker, Tracker host) {
        this.tracker = tracker;
        this.host = host;
    }
}
