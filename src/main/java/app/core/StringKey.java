/*
 * Makes an encoding name a value, so keys with equal names are equal and hash alike. The name must
 * not be null, because equals and hashCode call methods on it.
 */
package app.core;

/** A payload encoding by name ("proto", "json"). */
public final class StringKey {
    public final String name;

    public StringKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringKey && name.equals(((StringKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
