/*
 * Paints a solid backdrop colour and then a tinted inner drawable scaled to half this drawable's
 * width and centred. The constructor tints the inner drawable and copies this drawable's
 * visibility, state and level into it. onBoundsChange keeps the inner bounds in step, and size
 * queries report the inner drawable's own values.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public final class TintedDrawable extends Drawable {
    public final int backdrop;
    public final Drawable drawable;
    public final float ratio = 0.5f;

    public TintedDrawable(@NonNull Drawable drawable, @ColorInt int tint, int backdrop) {
        this.backdrop = backdrop;
        this.drawable = drawable;

        drawable.setTint(tint);

        // Brings the inner drawable to this drawable's current visibility, state and level so that
        // it starts out matching.
        drawable.setVisible(isVisible(), true);
        drawable.setState(getState());
        drawable.setLevel(getLevel());
        invalidateSelf();
    }

    public final void draw(@NonNull Canvas canvas) {
        // drawColor fills the canvas's whole clip, not only this drawable's bounds, before the
        // inner drawable paints on top.
        fillBackground(canvas);
        drawable.draw(canvas);
    }

    /**
     * Alpha always reads as 255, and setAlpha and setColorFilter throw
     * UnsupportedOperationException.
     */
    public final int getAlpha() {
        return 255;
    }

    public final int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    public final int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    public final int getMinimumHeight() {
        return drawable.getMinimumHeight();
    }

    public final int getMinimumWidth() {
        return drawable.getMinimumWidth();
    }

    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public final void onBoundsChange(@NonNull Rect rect) {
        super.onBoundsChange(rect);

        final float cx = rect.exactCenterX();
        final float cy = rect.exactCenterY();
        // v is half the side of a square whose side is ratio times the width, and the height is
        // ignored. Example: bounds 0,0,100,100 give cx=50, cy=50, v=25 and inner bounds
        // 25,25,75,75, while bounds 0,0,200,100 give v=50 and inner bounds 50,0,150,100.
        final float v = ratio * rect.width() / 2f;

        // The int casts truncate toward zero, so fractional edges are cut to whole pixels.
        drawable.setBounds((int) (cx - v), (int) (cy - v),
                           (int) (cx + v), (int) (cy + v));
    }

    public final void setAlpha(int alpha) {
        throw new UnsupportedOperationException();
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    public final void fillBackground(@NonNull Canvas canvas) {
        canvas.drawColor(backdrop);
    }
}
