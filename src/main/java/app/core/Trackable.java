package app.core;

/** An observed value that is derived from other state. */
public interface Trackable {
}
