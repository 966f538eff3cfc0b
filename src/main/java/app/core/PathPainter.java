/*
 * Turns a list of parsed path-data nodes into an Android Path and paints it on the scope's canvas,
 * filling first and then stroking with one shared anti-aliased Paint.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.PathParser;

import java.util.List;

/** Draws parsed path nodes with an optional fill and stroke. */
public final class PathPainter {
    public static void draw(List nodes, Object name, SolidFill fill, float fillAlpha, SolidFill stroke, float strokeAlpha,
                            float strokeWidth, int cap, int join, float miter, float trim, FrameScope scope, int flags) {
        Path path = new Path();
        // Every list element must be a PathParser.PathDataNode, or toArray throws
        // ArrayStoreException.
        PathParser.PathDataNode.nodesToPath((PathParser.PathDataNode[]) nodes.toArray(new PathParser.PathDataNode[0]), path);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (fill != null) {
            paint.setColor(fill.color);
            scope.canvas.drawPath(path, paint);
        }
        if (stroke != null) {
            // The shared paint stays in fill style for the fill pass; switching to stroke only
            // here draws the outline on top of the fill.
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(stroke.color);
            paint.setStrokeWidth(strokeWidth);
            // cap and join index the enums directly, so cap 1 gives ROUND and join 2 gives BEVEL;
            // a value outside 0 to 2 throws.
            paint.setStrokeCap(Paint.Cap.values()[cap]);
            paint.setStrokeJoin(Paint.Join.values()[join]);
            scope.canvas.drawPath(path, paint);
        }
    }
}
