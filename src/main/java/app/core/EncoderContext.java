/*
 * Each add picks a wire form from the value's runtime type and writes it under the tag. A value of
 * any other type is encoded into a separate buffer by the message encoder registered for its
 * class, then written as bytes. Every add flushes, so the stream holds everything written so far.
 */
package app.core;

import com.google.firebase.encoders.EncodingException;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/** Writes fields as protocol buffers; a nested model goes through its registered message encoder. */
public final class EncoderContext {
    private final CodedOutputStream out;
    private final Map<Class<?>, Object> objectEncoders;

    public EncoderContext(OutputStream stream, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders) {
        this.out = CodedOutputStream.newInstance(stream);
        this.objectEncoders = objectEncoders;
    }

    /** Writes value under tag; null writes nothing. */
    public EncoderContext add(int tag, Object value) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof String) {
            out.writeString(tag, (String) value);
        } else if (value instanceof Boolean) {
            out.writeBool(tag, (Boolean) value);
        } else if (value instanceof Integer || value instanceof Long) {
            // Integers widen to int64 varints: 5 takes one byte, and a negative value takes ten.
            out.writeInt64(tag, ((Number) value).longValue());
        } else if (value instanceof Double) {
            out.writeDouble(tag, (Double) value);
        } else if (value instanceof byte[]) {
            out.writeByteArray(tag, (byte[]) value);
        } else {
            // Looked up by class, so Float or Short values find no encoder unless one is
            // registered for that class.
            MessageEncoder encoder = (MessageEncoder) objectEncoders.get(value.getClass());
            if (encoder == null) {
                throw new EncodingException("No encoder for " + value.getClass());
            }
            ByteArrayOutputStream nested = new ByteArrayOutputStream();
            encoder.encode(value, new EncoderContext(nested, objectEncoders, null));
            out.writeByteArray(tag, nested.toByteArray());
        }
        // Needed for nesting: the nested buffer is read right after encode, so unflushed bytes
        // would be missing from it.
        out.flush();
        return this;
    }
}
