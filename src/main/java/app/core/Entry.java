/*
 * Holds a serializable key with its value; neither can be reassigned once constructed.
 */
package app.core;

import java.io.Serializable;

/** A key and its value. */
public final class Entry {
    public final Serializable key;
    public final Serializable value;

    public Entry(Serializable key, Serializable value) {
        this.key = key;
        this.value = value;
    }
}
