/*
 * Holds the two coordinates of a quadratic path segment as a value: equality and hashing both use
 * Float comparison of the pair, and toString labels them ReflectiveQuadTo.
 */
package app.core;

public final class QuadToSegment extends PathSegment {
    public final float controlX;
    public final float controlY;

    public QuadToSegment(float x1, float y1) {
        super(1);
        this.controlX = x1;
        this.controlY = y1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuadToSegment)) {
            return false;
        } else {
            QuadToSegment that = (QuadToSegment)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
            // Float.hashCode, so equal segments hash alike.
            if (Float.compare(this.controlX, that.controlX) != 0) {
                return false;
            } else {
                return Float.compare(this.controlY, that.controlY) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.controlX);
        return result * 31 + Float.hashCode(this.controlY);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReflectiveQuadTo").append("(x=").append(this.controlX).append(", y=")
                .append(this.controlY).append(')');
        return sb.toString();
    }
}
