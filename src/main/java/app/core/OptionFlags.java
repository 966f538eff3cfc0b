/*
 * Immutable option settings: a flags int, two booleans and a min and max, all set once in the
 * constructor.
 */
package app.core;

public final class OptionFlags {
    public final int flags;
    public final boolean first;
    public final boolean second;
    public final int min;
    public final int max;

    public OptionFlags(int flags, boolean first, boolean second, int min, int max) {
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.min = min;
        this.max = max;
    }
}
