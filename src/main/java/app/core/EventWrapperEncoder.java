/*
 * Encodes an EventWrapper by writing four fields of its record under numbered keys through the
 * encoder context.
 */
package app.core;

import java.io.IOException;

/** EventWrapper: 1 name, 2 timestamp (ms), 3 flagged, 4 status. */
public final class EventWrapperEncoder extends MessageEncoder {
    public static final EventWrapperEncoder INSTANCE = new EventWrapperEncoder();

    @Override
    public void encode(Object value, EncoderContext context) throws IOException {
        EventRecord record = ((EventWrapper) value).record;
        // The calls are chained, so keys go out in order 1 to 4. A null Boolean status is passed
        // to the context as it is.
        context.add(1, record.name).add(2, record.timestampMillis).add(3, record.flagged).add(4, record.status);
    }
}
