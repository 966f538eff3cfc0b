/*
 * Reads a dimension resource in pixels, scaled to the context's display metrics.
 */
package app.core;

import android.content.Context;

public final class ResUtils {
    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }
}
