/*
 * Holds a width and height sampled at progress t, compared and hashed by exact float values.
 */
package app.core;

public final class SizeAtProgress {
    public final float t;
    public final float width;
    public final float height;

    public SizeAtProgress(float t, float width, float height) {
        this.t = t;
        this.width = width;
        this.height = height;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeAtProgress)) {
            return false;
        }
        SizeAtProgress sizeAtProgress = (SizeAtProgress) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from −0.0. This matches
        // Float.hashCode, so equal objects always hash alike.
        return Float.compare(this.t, sizeAtProgress.t) == 0 && Float.compare(this.width, sizeAtProgress.width) == 0 && Float.compare(this.height, sizeAtProgress.height) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.height) + StringUtils.combineHash(this.width, Float.hashCode(this.t) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("SizeAtProgress(t=").append(this.t).append(", width=").append(this.width).append(", height="), this.height, ")");
    }
}
