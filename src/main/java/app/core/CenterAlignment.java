/*
 * Value type for vertical bias. Equality and hash use Float.compare and Float.hashCode, so NaN
 * equals NaN and 0.0 differs from -0.0.
 */
package app.core;

/** Vertical alignment by bias: -1 top, 0 center, 1 bottom. */
public final class CenterAlignment {
    public final float bias;

    public CenterAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CenterAlignment && Float.compare(((CenterAlignment) other).bias, this.bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }
}
