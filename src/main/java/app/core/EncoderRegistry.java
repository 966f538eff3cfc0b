package app.core;

import java.util.HashMap;

/** Message encoders by model class (objectEncoders) and encoders of single values (valueEncoders). */
public final class EncoderRegistry {
    public final HashMap<Class<?>, Object> objectEncoders;
    public final HashMap<Class<?>, Object> valueEncoders = new HashMap<>();

    public EncoderRegistry(int expectedSize) {
        this.objectEncoders = new HashMap<>(expectedSize);
    }

    public EncoderRegistry register(Class<?> type, MessageEncoder encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
        return this;
    }
}
