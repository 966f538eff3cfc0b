/*
 * Holds a fixed pair of biases and compares them as values, so two shapes with equal biases are
 * equal and hash alike.
 */
package app.core;

/** Two-dimensional alignment by horizontal and vertical bias (-1..1). */
public final class Shape {
    public final float horizontalBias;
    public final float verticalBias;

    public Shape(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode below.
        return other instanceof Shape && Float.compare(((Shape) other).horizontalBias, this.horizontalBias) == 0
                && Float.compare(((Shape) other).verticalBias, this.verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(this.verticalBias);
    }
}
