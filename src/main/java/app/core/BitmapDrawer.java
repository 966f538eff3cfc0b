/*
 * Draws whole bitmaps scaled into destination rectangles on one canvas, reusing a single Paint
 * across calls.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Draws bitmaps on a canvas with one shared paint. */
public final class BitmapDrawer {
    public final Canvas canvas;
    public final PaintHolder paintHolder = new PaintHolder();

    public BitmapDrawer(Canvas canvas) {
        this.canvas = canvas;
    }

    public void draw(Bitmap bitmap, Rect dst, boolean filter) {
        Paint paint = (Paint) paintHolder.paint;
        // The filter flag is set on every call because the paint is shared, so one call's
        // filtering never carries into the next.
        paint.setFilterBitmap(filter);
        canvas.drawBitmap(bitmap, null, dst, paint);
    }

    public static final class PaintHolder {
        public final Object paint = new Paint();
    }
}
