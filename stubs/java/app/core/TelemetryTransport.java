package app.core;

// Stand-in for the telemetry transport runtime (the logging backend that would upload encoded
// events to a server): it keeps every event its collectors are handed, in memory, in order.

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TelemetryTransport {
    private static TelemetryTransport instance;
    public final List<EventPayload> received = new CopyOnWriteArrayList<>();

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new TelemetryTransport();
        }
    }

    public static synchronized TelemetryTransport getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    /** A collector factory for the destination. */
    public JsonSettings awaitFirst(EncodingFormat destination) {
        return new JsonSettings(this, destination);
    }
}
