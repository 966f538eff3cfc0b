package app.core;

/** The event type of a payload and the wrapped event it carries. */
public final class PayloadHolder {
    public final int eventType;
    public EventWrapper wrapper;

    public PayloadHolder(int eventType) {
        this.eventType = eventType;
    }
}
