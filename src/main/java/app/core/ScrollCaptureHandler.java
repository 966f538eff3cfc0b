/*
 * Android calls search, then start, then any number of image requests, then end; start and end
 * finish at once here, so all the work happens in onScrollCaptureImageRequest, which clips the
 * request, draws the host view onto the session surface and reports the area it drew.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureSession;
import android.view.Surface;

import java.util.function.Consumer;

/**
 * Scroll capture of one scrollable node: offers its viewport and draws the requested area of the
 * host view into the capture surface. Areas outside the viewport come back empty (no scrolling).
 */
public final class ScrollCaptureHandler implements ScrollCaptureCallback {
    public final IntBounds viewport;
    public final HostView view;

    public ScrollCaptureHandler(SemanticNode node, IntBounds viewport, TaskScope scope, CompatHolder owner, HostView view) {
        this.viewport = viewport;
        this.view = view;
    }

    @Override
    public void onScrollCaptureSearch(CancellationSignal signal, Consumer<Rect> onReady) {
        onReady.accept(RectConversions.toRect(this.viewport));
    }

    @Override
    public void onScrollCaptureStart(ScrollCaptureSession session, CancellationSignal signal, Runnable onReady) {
        onReady.run();
    }

    @Override
    public void onScrollCaptureImageRequest(ScrollCaptureSession session, CancellationSignal signal, Rect captureArea, Consumer<Rect> onComplete) {
        Rect area = new Rect(captureArea);
        // The capture area is relative to the viewport, so it is clipped to (0, 0, width, height);
        // for a viewport 1080 wide and 1800 tall, a request of (0, 1500, 1080, 2500) shrinks to
        // (0, 1500, 1080, 1800).
        if (!area.intersect(0, 0, this.viewport.right - this.viewport.left, this.viewport.getHeight())) {
            // A request wholly outside the viewport reports an empty rect, meaning nothing was
            // drawn.
            onComplete.accept(new Rect());
            return;
        }
        Surface surface = session.getSurface();
        Canvas canvas = surface.lockHardwareCanvas();
        try {
            // Shifts the view so the area's top-left, in view coordinates, lands at the surface
            // origin: with viewport top 100 and area top 1500 the canvas moves up by 1600.
            canvas.translate(-area.left - this.viewport.left, -area.top - this.viewport.top);
            this.view.draw(canvas);
        } finally {
            // Posting in finally keeps the surface from staying locked if drawing throws.
            surface.unlockCanvasAndPost(canvas);
        }
        onComplete.accept(area);
    }

    @Override
    public void onScrollCaptureEnd(Runnable onReady) {
        onReady.run();
    }
}
