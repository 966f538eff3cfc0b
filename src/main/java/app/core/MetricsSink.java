package app.core;

/** Encodes one value of a telemetry model into an encoder context. */
public interface MetricsSink {
    void accept(Object value, Object context);
}
