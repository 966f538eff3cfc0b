/*
 * Immutable text style. Either create builds one, filling default weight and font, or derive
 * copies a base's type and colours with new metrics. applyTo then writes the style onto a
 * TextView; sizes, letter spacing and line height are in sp.
 */
package app.core;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/** A text style: size and line height in sp, weight, font, letter spacing in sp, colours. */
public final class ConfigFactory {
    public static final int TYPE_DEFAULT = 0;

    public final int type;
    public final float fontSize;
    public final int fontWeight;
    public final Typeface fontFamily;
    public final float letterSpacing;
    public final float lineHeight;
    public final ColorParams colors;

    private ConfigFactory(int type, float fontSize, int fontWeight, Typeface fontFamily, float letterSpacing, float lineHeight, ColorParams colors) {
        this.type = type;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.colors = colors;
    }

    /** A base style; a null weight or font takes the platform's regular sans-serif. */
    public static ConfigFactory create(int type, float fontSize, Integer fontWeight, Typeface fontFamily, float letterSpacing, float lineHeight, ColorParams colors, int mask) {
        return new ConfigFactory(type, fontSize, fontWeight == null ? 400 : fontWeight, fontFamily == null ? Typeface.SANS_SERIF : fontFamily, letterSpacing, lineHeight, colors);
    }

    /** The base style with the given size, weight, font, spacing and line height. */
    public static ConfigFactory derive(ConfigFactory base, float fontSize, int fontWeight, Typeface fontFamily, float letterSpacing, float lineHeight, Object unused, int mask) {
        // Keeps base.type and base.colors; every other base value is replaced by the arguments.
        return new ConfigFactory(base.type, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, base.colors);
    }

    public void applyTo(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        // Typeface.create with a weight needs API 28; false asks for a non-italic face.
        view.setTypeface(Typeface.create(fontFamily, fontWeight, false));
        // setLetterSpacing takes ems, so the sp spacing is divided by the size: 1.6sp at 16sp
        // gives 0.1em. The check avoids dividing by zero.
        if (fontSize > 0) {
            view.setLetterSpacing(letterSpacing / fontSize);
        }
        // Converts sp to pixels with the display metrics and truncates, for example 20sp at a
        // scale of 2.625 gives 52.5, stored as 52. A value of 0 or less keeps the view's own line
        // height.
        if (lineHeight > 0) {
            view.setLineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, lineHeight, view.getResources().getDisplayMetrics()));
        }
        // A colour of 0 leaves the view's current text colour, so fully transparent black cannot
        // be set this way.
        if (colors.color != 0) {
            view.setTextColor(colors.color);
        }
    }
}
