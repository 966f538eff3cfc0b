package app.core;

import java.io.IOException;

/** Encodes a model as a message; a model without fields is an empty message. */
public abstract class MessageEncoder implements EncoderBase {
    @Override
    public void encode(Object value, EncoderContext context) throws IOException {
    }
}
