/*
 * A KSerializer for String that borrows the built-in string serializer's descriptor and reads and
 * writes the value directly as an encoded string. INSTANCE is a shared instance for callers that
 * need one.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The String serializer, forwarding to kotlinx.serialization's. */
public class StringSerializer implements KSerializer<String> {
    public static final StringSerializer INSTANCE = new StringSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        // Reusing the built-in descriptor gives this serializer the same serial name and kind as
        // kotlinx's own String serializer.
        return kotlinx.serialization.internal.StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        encoder.encodeString(value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return decoder.decodeString();
    }
}
