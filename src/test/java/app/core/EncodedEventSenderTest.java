/*
 * Sends encoded telemetry events through EncodedEventSender and decodes what the transport
 * received back into protobuf fields. It checks the session sequence, the payload, the nested
 * event record and the priority. It also checks that the encoder context refuses a nested value it
 * has no encoder for.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.encoders.EncodingException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EncodedEventSenderTest {
    /** Field values of a protobuf message, by field number (index 0 unused). */
    private static List<Object> decode(byte[] bytes) throws Exception {
        // Five slots cover field numbers 1 to 4 with index 0 unused; a field number above 4 would
        // throw, and fields never seen stay as empty strings.
        List<Object> fields = new ArrayList<>(List.of("", "", "", "", ""));
        CodedInputStream in = CodedInputStream.newInstance(bytes);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            int type = WireFormat.getTagWireType(tag);
            // Varint fields decode to Long, and every other wire type is read as length-delimited
            // bytes.
            fields.set(WireFormat.getTagFieldNumber(tag), type == WireFormat.WIRETYPE_VARINT ? (Object) in.readInt64() : in.readByteArray());
        }
        return fields;
    }

    /** J22: a sent event's bytes reach the transport stand-in and decode to the session record's fields. */
    @Test
    public void sentEventDecodesToSessionRecord() throws Exception {
        EncodedEventSender sender = new EncodedEventSender(RuntimeEnvironment.getApplication(), new EventConfig());
        EventRecord event = new EventRecord("app_opened", 1234L);
        event.flagged = true;
        sender.send(new EventEnvelope(event, new PayloadHolder(7)));
        long first = LoggingSession.sequence;
        // The sequence is read after the first send, and the second payload carries one more, so
        // each send advances it by one.
        sender.send(new EventEnvelope(event, new PayloadHolder(7)));

        List<EventPayload> received = TelemetryTransport.getInstance().received;
        EventPayload payload = received.get(received.size() - 1);
        assertEquals(EventPriority.VERY_LOW, payload.priority);
        List<Object> session = decode(payload.bytes);
        assertEquals(first + 1, session.get(1));
        assertEquals(7L, session.get(2));
        // Field 3 holds the nested event record, decoded again: the name bytes, timestamp 1234,
        // then the two flag fields as zero even though flagged was set.
        List<Object> wrapped = decode((byte[]) session.get(3));
        assertArrayEquals("app_opened".getBytes(), (byte[]) wrapped.get(1));
        assertEquals(1234L, wrapped.get(2));
        // send resets the flags before encoding
        assertEquals(0L, wrapped.get(3));
        assertEquals(0L, wrapped.get(4));
    }

    @Test
    public void nestedValueWithoutEncoderFails() {
        EncoderContext context = new EncoderContext(new ByteArrayOutputStream(), new HashMap<>(), new HashMap<>());
        // With empty encoder maps EventWrapper has no encoder, so adding it as field 1 throws
        // EncodingException.
        assertThrows(EncodingException.class, () -> context.add(1, new EventWrapper(new EventRecord("x", 1))));
    }
}
