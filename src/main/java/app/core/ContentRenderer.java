package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

/** Draws a bitmap through a recorded, possibly blurred, display list. */
public interface ContentRenderer {
    void setBounds(int width, int height);

    void draw(Canvas canvas, Bitmap bitmap, Matrix matrix);

    void clear();

    void recordDraw(Bitmap bitmap, Matrix matrix);
}
