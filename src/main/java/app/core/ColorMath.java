/*
 * Thin wrappers over ColorUtils: relative luminance from 0 to 1, and conversion of a colour to and
 * from L*a*b* components.
 */
package app.core;

import androidx.core.graphics.ColorUtils;

/** Colour maths on androidx's ColorUtils; components are CIE L*a*b*. */
public final class ColorMath {
    public static double luminance(int color) {
        return ColorUtils.calculateLuminance(color);
    }

    /**
     * Fills the caller's array in place, so that array needs at least three slots.
     */
    public static void colorToComponents(int color, double[] components) {
        ColorUtils.colorToLAB(color, components);
    }

    public static int componentsToColor(double l, double a, double b) {
        return ColorUtils.LABToColor(l, a, b);
    }
}
