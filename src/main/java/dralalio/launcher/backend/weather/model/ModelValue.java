package dralalio.launcher.backend.weather.model;

import java.util.List;

/** A value of the weather model: equal, hashed and printed by its serialized fields. */
public abstract class ModelValue {
    public abstract List<Object> values();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && values().equals(((ModelValue) other).values());
    }

    @Override
    public int hashCode() {
        return values().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + values();
    }
}
