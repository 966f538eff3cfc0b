package app.core;

import java.io.IOException;

/** SessionRecord: 1 sequence, 2 event type, 3 the wrapped event (EventEncoder02). */
public final class SessionEncoder01 extends MessageEncoder {
    public static final SessionEncoder01 INSTANCE = new SessionEncoder01();

    @Override
    public void encode(Object value, EncoderContext context) throws IOException {
        SessionRecord record = (SessionRecord) value;
        context.add(1, record.sequence).add(2, record.eventType).add(3, record.wrapper);
    }
}
