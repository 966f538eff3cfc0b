package app.core;

/** Takes telemetry events for sending. */
public interface EventSink {
    void send(EventEnvelope envelope);
}
