/*
 * Holds edge values where left and right are always set, while a null top or bottom means that
 * edge is open. equals and hashCode tolerate nulls only for top and bottom. toRect turns open
 * edges into values just beyond the given height.
 */
package app.core;

import android.graphics.Rect;

public final class OpenBounds {
    public final Integer left;
    public final Integer top;
    public final Integer right;
    public final Integer bottom;

    public OpenBounds(Integer left, Integer top, Integer right, Integer bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OpenBounds) {
                OpenBounds openBounds = (OpenBounds) obj;
                // left and right are dereferenced directly here, in hashCode and in toRect, so
                // they must be non-null.
                if (this.left.equals(openBounds.left) && Equality.equal(this.top, openBounds.top) && this.right.equals(openBounds.right) && Equality.equal(this.bottom, openBounds.bottom)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = this.left.hashCode() * 31;
        Integer topValue = this.top;
        // Folds the four hashes as ((left·31 + top)·31 + right)·31 + bottom, using 0 for a null
        // top or bottom.
        int combined = (this.right.hashCode() + ((hash + (topValue != null ? topValue.hashCode() : 0)) * 31)) * 31;
        Integer bottomValue = this.bottom;
        return combined + (bottomValue != null ? bottomValue.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OpenBounds(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }

    public final Rect toRect(int height, int width, int outset) {
        Integer topValue = this.top;
        // The conditional binds looser than subtraction, so a null top becomes 0 − outset; for
        // example, outset 8 gives −8.
        int rectTop = topValue != null ? topValue.intValue() : 0 - outset;
        Integer bottomValue = this.bottom;
        // A null bottom becomes height + outset; for example, height 100 and outset 8 give 108.
        return new Rect(this.left.intValue(), rectTop, this.right.intValue(), bottomValue != null ? bottomValue.intValue() : height + outset);
    }
}
