package app.core;

import java.util.HashMap;
import java.util.Map;

/** A copy of a registry's extensions, unchanged by later registrations. */
public final class RegistrySnapshot implements RegistryView {
    public final Map<Object, Object> extensions;

    public RegistrySnapshot(ExtensionRegistry registry) {
        extensions = new HashMap<>(registry.extensions);
    }
}
