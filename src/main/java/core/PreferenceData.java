package core;

import kotlinx.serialization.json.JsonElement;

/** A stored preference's value as JSON (null, a primitive, or an array for a string set). */
public final class PreferenceData {
    public final JsonElement element;

    public PreferenceData(JsonElement element) {
        this.element = element;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceData && element.equals(((PreferenceData) other).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
