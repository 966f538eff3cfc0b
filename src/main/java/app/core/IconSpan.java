package app.core;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An icon in text, sized to scale times the text size. */
public final class IconSpan extends ImageSpan {
    public final float scale;

    public IconSpan(Drawable icon, float scale, int alignment) {
        super(icon, ImageSpan.ALIGN_BASELINE);
        this.scale = scale;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int size = Math.round(paint.getTextSize() * scale);
        getDrawable().setBounds(0, 0, size, size);
        return super.getSize(paint, text, start, end, fm);
    }
}
