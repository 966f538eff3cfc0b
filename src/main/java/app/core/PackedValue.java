package app.core;

/** A value packed into a long; 16 means unset. */
public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }
}
