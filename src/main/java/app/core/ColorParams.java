package app.core;

import android.graphics.ColorSpace;

/** Text and background colour of a text style in a colour space; 0 leaves the view's own. */
public final class ColorParams {
    public final ColorSpace space;
    public final int color;
    public final int background;

    public ColorParams(ColorSpace space, int color, int background) {
        this.space = space;
        this.color = color;
        this.background = background;
    }
}
