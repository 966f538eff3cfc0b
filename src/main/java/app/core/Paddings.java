/*
 * Sets relative padding, so start and end follow the layout direction.
 */
package app.core;

import android.view.View;

public final class Paddings {
    public static void apply(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
