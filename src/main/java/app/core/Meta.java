/*
 * Holds one mutable key of any type, null until set.
 */
package app.core;

public final class Meta {
    public Object key;
}
