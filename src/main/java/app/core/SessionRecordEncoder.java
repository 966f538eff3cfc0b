/*
 * Writes a SessionRecord field by field through the context's chained add calls; any other value
 * type fails the cast with ClassCastException.
 */
package app.core;

import java.io.IOException;

/** SessionRecord: 1 sequence, 2 event type, 3 the wrapped event (EventWrapperEncoder). */
public final class SessionRecordEncoder extends MessageEncoder {
    public static final SessionRecordEncoder INSTANCE = new SessionRecordEncoder();

    @Override
    public void encode(Object value, EncoderContext context) throws IOException {
        SessionRecord record = (SessionRecord) value;
        context.add(1, record.sequence).add(2, record.eventType).add(3, record.wrapper);
    }
}
