/*
 * Collects descriptor objects in a shared static list, and builds string descriptors and the
 * exceptions thrown for values that can't be encoded.
 */
package app.core;

import com.google.firebase.encoders.EncodingException;

import java.util.ArrayList;
import java.util.List;

/** Type descriptors that telemetry encoders register, and the failures of encoders that can't encode. */
public final class ExceptionFactory {
    /**
     * A single static ArrayList shared by all callers; duplicates are kept.
     */
    public static final List<Object> REGISTERED = new ArrayList<>();

    public static Object register(Object descriptor) {
        REGISTERED.add(descriptor);
        return descriptor;
    }

    /** The generic type raw&lt;argument&gt;. */
    public static Object wrap(Class<?> raw, Object argument) {
        // Example: wrap(List.class, "String") gives "List<String>".
        return raw.getSimpleName() + "<" + argument + ">";
    }

    public static Object withArity(Object descriptor, int arity) {
        // Example: withArity("f", 2) gives "f#2".
        return descriptor + "#" + arity;
    }

    public static RuntimeException create(Object value) {
        // A null value yields a message ending in "null", not the name of a class.
        return new EncodingException("Couldn't find encoder for type " + (value == null ? null : value.getClass().getName()));
    }

    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException("Cannot encode " + value);
    }
}
