/*
 * Shared handle to the platform's named sRGB colour space.
 */
package app.core;

import android.graphics.ColorSpace;

public final class ColorSpaces {
    public static final ColorSpace SRGB = ColorSpace.get(ColorSpace.Named.SRGB);
}
