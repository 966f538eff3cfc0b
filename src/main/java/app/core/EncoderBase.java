package app.core;

import java.io.IOException;

/** Writes one value's fields into an encoder context. */
public interface EncoderBase {
    void encode(Object value, EncoderContext context) throws IOException;
}
