/*
 * Adds a mutable timestamp field to BaseEvent.
 */
package app.core;

public final class TimestampedEvent extends BaseEvent {
    public long timestamp;
}
