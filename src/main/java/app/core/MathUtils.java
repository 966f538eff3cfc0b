package app.core;

public final class MathUtils {
    /** The measured width, at least the minimum (pixels). */
    public static float combine(int minimum, MeasuredSize size) {
        return Math.max(minimum, size.width);
    }

    /** Starts the telemetry transport for the app. */
    public static void config(android.content.Context context) {
        TelemetryTransport.initialize(context);
    }

    public static TelemetryTransport sendQueue() {
        return TelemetryTransport.getInstance();
    }
}
