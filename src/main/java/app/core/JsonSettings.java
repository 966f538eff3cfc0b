/*
 * Builds an EventCollector over the held transport for a log source and encoding, and rejects any
 * encoding missing from EncodingFormat.SUPPORTED.
 */
package app.core;

/** Makes collectors of the transport for one destination. */
public final class JsonSettings {
    public static final String LOG_SOURCE = "LAUNCHER_EVENTS";
    public final TelemetryTransport transport;
    public final EncodingFormat destination;

    public JsonSettings(TelemetryTransport transport, EncodingFormat destination) {
        this.transport = transport;
        this.destination = destination;
    }

    public EventCollector getCollector(String logSource, StringKey encoding) {
        // An unsupported encoding throws IllegalArgumentException naming the encoding, so no
        // collector is made.
        if (!EncodingFormat.SUPPORTED.contains(encoding)) {
            throw new IllegalArgumentException("Unsupported encoding " + encoding.name);
        }
        return new EventCollector(transport, logSource, encoding);
    }
}
