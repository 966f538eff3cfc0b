package app.core;

/** One telemetry event: what happened and when. */
public final class EventRecord {
    public final String name;
    public final long timestampMillis;
    public boolean flagged;
    public Boolean status;

    public EventRecord(String name, long timestampMillis) {
        this.name = name;
        this.timestampMillis = timestampMillis;
    }
}
