package app.core;

/** What one send encodes: the session's event number, the event type and the wrapped event. */
public final class SessionRecord {
    public final long sequence;
    public final int eventType;
    public final EventWrapper wrapper;

    public SessionRecord(PayloadHolder holder) {
        this.sequence = LoggingSession.sequence;
        this.eventType = holder.eventType;
        this.wrapper = holder.wrapper;
    }
}
