/*
 * Wraps one JSON element as an argument value.
 */
package core;

import kotlinx.serialization.json.JsonElement;

/** Any JSON value given as an argument. */
public final class DynamicValue {
    public final JsonElement element;

    public DynamicValue(JsonElement element) {
        this.element = element;
    }

    @Override
    public boolean equals(Object other) {
        // Equality, hash code and text all come from the element, so two wrappers of equal JSON
        // are equal and hash alike.
        return other instanceof DynamicValue && element.equals(((DynamicValue) other).element);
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
