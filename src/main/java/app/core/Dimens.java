/*
 * dp multiplies by the display density and rounds; pixelSize reads a dimension resource.
 */
package app.core;

import android.content.Context;

public final class Dimens {
    public static Integer dp(Context context, int dp) {
        // At density 2.75, 10 dp is 27.5, which rounds to 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int pixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
