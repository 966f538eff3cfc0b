package app.core;

/** An event to send: its record and the holder its session record is built from. */
public final class EventEnvelope {
    public final EventRecord record;
    public final PayloadHolder payloadHolder;

    public EventEnvelope(EventRecord record, PayloadHolder payloadHolder) {
        this.record = record;
        this.payloadHolder = payloadHolder;
    }
}
