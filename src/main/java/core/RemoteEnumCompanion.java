package core;

import app.core.ErrorReporter;
import app.core.RemoteConfig;
import dralalio.launcher.savesystem.RemoteEnumDeserializationException;

import java.util.List;
import java.util.function.Supplier;

/** Reads a variant enum from the string the remote config holds under its key. */
public abstract class RemoteEnumCompanion<E extends Enum<E> & SerializedEnum> {
    public final String key;
    private final Supplier<EnumEntryList> entries;
    private final Supplier<E> fallback;

    protected RemoteEnumCompanion(String key, Supplier<EnumEntryList> entries, Supplier<E> fallback) {
        this.key = key;
        this.entries = entries;
        this.fallback = fallback;
    }

    public E getFallback() {
        return fallback.get();
    }

    /** The constant serialized as value; FALLBACK when the value is unset. */
    @SuppressWarnings("unchecked")
    public E deserialize(String value) throws RemoteEnumDeserializationException {
        if (value == null) {
            return getFallback();
        }
        for (E entry : (List<E>) entries.get()) {
            if (entry.getSerialized().equals(value)) {
                return entry;
            }
        }
        throw new RemoteEnumDeserializationException(key, value);
    }

    /** The constant the remote config selects; an unknown value is reported and gives FALLBACK. */
    public E read(RemoteConfig config) {
        try {
            return deserialize(config.getString(key));
        } catch (RemoteEnumDeserializationException e) {
            ErrorReporter.report(e);
            return getFallback();
        }
    }
}
