package app.core;

/** Whether a cancelled future records where cancel was called (a system property, off by default). */
public final class CancellationCauseFlag {
    public static final boolean enabled = Boolean.getBoolean("app.concurrent.generate_cancellation_cause");
}
