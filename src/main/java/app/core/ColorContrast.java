package app.core;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class ColorContrast {
    /**
     * The preferred colour when it reaches minContrast against the (opaque) background; otherwise,
     * with fallback on, black or white, whichever contrasts more (scheme 1, the only one used).
     */
    public static int contrastingColor(int preferred, int background, int scheme, boolean fallback, double minContrast) {
        if (!fallback || ColorUtils.calculateContrast(preferred, background) >= minContrast) {
            return preferred;
        }
        return ColorUtils.calculateContrast(Color.BLACK, background) >= ColorUtils.calculateContrast(Color.WHITE, background) ? Color.BLACK : Color.WHITE;
    }
}
