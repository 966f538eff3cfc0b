package app.core;

/** Receives the system's broadcasts for the app's listeners. */
public interface ReceiverHost {
}
