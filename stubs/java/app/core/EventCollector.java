package app.core;

// Stand-in for a transport of the telemetry backend (one log source, one encoding): it hands each
// payload to TelemetryTransport's in-memory list instead of uploading it.

public final class EventCollector {
    public final TelemetryTransport transport;
    public final String logSource;
    public final StringKey encoding;

    public EventCollector(TelemetryTransport transport, String logSource, StringKey encoding) {
        this.transport = transport;
        this.logSource = logSource;
        this.encoding = encoding;
    }

    public void send(EventPayload payload, SendCallback callback) {
        transport.received.add(payload);
        callback.onSchedule(null);
    }
}
