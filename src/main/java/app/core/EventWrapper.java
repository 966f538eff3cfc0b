/*
 * Wraps one EventRecord; EventWrapperEncoder writes its fields as a message.
 */
package app.core;

public final class EventWrapper {
    public final EventRecord record;

    public EventWrapper(EventRecord record) {
        this.record = record;
    }
}
