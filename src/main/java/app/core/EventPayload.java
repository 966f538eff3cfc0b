package app.core;

/** Encoded event bytes as the transport takes them. */
public final class EventPayload {
    public final byte[] bytes;
    public final EventPriority priority;
    public final Object productData;

    public EventPayload(byte[] bytes, EventPriority priority, Object productData) {
        this.bytes = bytes;
        this.priority = priority;
        this.productData = productData;
    }
}
