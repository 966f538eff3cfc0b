/*
 * Draws the stored bitmap onto whichever canvas it is given, mapped through the stored matrix with
 * no Paint, and returns Unit; the int constructor argument is not kept.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import kotlin.jvm.functions.Function1;

/** Draw block (kind 12): draws the bitmap through the matrix. */
public final class DispatchAction implements Function1<Canvas, Object> {
    public final Bitmap bitmap;
    public final Matrix matrix;

    public DispatchAction(int kind, Bitmap bitmap, Matrix matrix) {
        this.bitmap = bitmap;
        this.matrix = matrix;
    }

    @Override
    public Object invoke(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, this.matrix, null);
        return kotlin.Unit.INSTANCE;
    }
}
