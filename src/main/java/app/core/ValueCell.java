/*
 * The single value field is public and mutable, so any holder can replace it.
 */
package app.core;

/** One mutable value. */
public final class ValueCell {
    public Object value;

    public ValueCell(Object value) {
        this.value = value;
    }
}
