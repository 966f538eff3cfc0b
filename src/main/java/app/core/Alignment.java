/*
 * A value object for a float bias. Equality and hashing both use the float's bits, so 0f and -0f
 * are unequal and NaN equals NaN.
 */
package app.core;

/** Horizontal alignment by bias: -1 start, 0 center, 1 end. */
public final class Alignment {
    public final float bias;

    public Alignment(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment && Float.compare(((Alignment) other).bias, this.bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }
}
