/*
 * Converts IntBounds edges into an android.graphics.Rect, keeping the left, top, right, bottom
 * order.
 */
package app.core;

import android.graphics.Rect;

public final class RectConversions {
    public static Rect toRect(IntBounds bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
