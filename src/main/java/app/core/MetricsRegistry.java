package app.core;

import com.google.firebase.encoders.FieldDescriptor;

/** Field descriptors of the telemetry models, by field name. */
public final class MetricsRegistry {
    public static FieldDescriptor register(String name) {
        return FieldDescriptor.of(name);
    }
}
