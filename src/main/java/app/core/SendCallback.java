package app.core;

/** Told whether the transport took an event (error null) or not. */
public interface SendCallback {
    void onSchedule(Exception error);
}
