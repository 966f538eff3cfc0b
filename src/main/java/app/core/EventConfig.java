package app.core;

/** Settings of an event sender. */
public final class EventConfig {
}
