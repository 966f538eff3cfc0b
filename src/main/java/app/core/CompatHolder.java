/*
 * Wraps one of several platform objects in one untyped value and exposes it through the
 * content-info, content-builder and rendering interfaces. The constructor chosen fixes what value
 * holds: a ContentInfo.Builder, a ContentInfo, a RenderNode that may be blurred, a state created
 * from false, or a log session id. Each accessor casts value to the type it needs, so a caller may
 * use only the methods that match that constructor; any other call fails with ClassCastException.
 * build returns the builder's result inside a new ContentInfo holder, and draw records the node
 * lazily until clear discards the recording.
 */
package app.core;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.ScrollCaptureTarget;

import dralalio.launcher.R;

import java.util.Arrays;
import java.util.function.Consumer;

public final class CompatHolder implements ContentInfoAccessor, ContentInfoBuilder, ContentRenderer {
    // Tells which kind of object value holds.
    public final int type;
    /**
     * Public and reassigned by setSessionId, so its class follows from the constructor used, not
     * from this declaration.
     */
    public Object value;

    public CompatHolder(ContentInfo contentInfo) {
        this.type = 1;
        // Dereferences the argument so that a null ContentInfo fails here with
        // NullPointerException instead of at a later cast.
        contentInfo.getClass();
        this.value = contentInfo;
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public void setFlags2(int i) {
        ((ContentInfo.Builder) this.value).setFlags(i);
    }

    @Override
    public void setLinkUri2(Uri uri) {
        ((ContentInfo.Builder) this.value).setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.value).setExtras(bundle);
    }

    public void setSessionId(LogSessionId logSessionId) {
        // Requires that the held id still equals the default session id, so the id can be replaced
        // only while it is the default one.
        Checks.checkState(((LogSessionId) this.value).equals(Logger.defaultSessionId()));
        this.value = logSessionId;
    }

    @Override
    public ContentInfo toContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public void setBounds(int i, int i2) {
        ((RenderNode) this.value).setPosition(0, 0, i, i2);
    }

    @Override
    public void draw(Canvas canvas, Bitmap bitmap, Matrix matrix) {
        // A canvas without hardware acceleration cannot draw a RenderNode, so nothing is drawn in
        // that case.
        if (canvas.isHardwareAccelerated()) {
            // Records only when there is no display list, so repeated draws reuse one recording
            // until clear discards it.
            if (!((RenderNode) this.value).hasDisplayList()) {
                recordDraw(bitmap, matrix);
            }
            canvas.drawRenderNode((RenderNode) this.value);
        }
    }

    @Override
    public void clear() {
        ((RenderNode) this.value).discardDisplayList();
    }

    @Override
    public ContentPayload build() {
        // The built ContentInfo goes into a new type-1 holder, so the accessors and toString work
        // on the result.
        return new ContentPayload(new CompatHolder(((ContentInfo.Builder) this.value).build()));
    }

    public CompatHolder(Context context) {
        this.type = 4;
        RenderNode renderNode = new RenderNode("wallpaper_backdrop");
        // The blur radius read from the dimension resource is used for both axes, and DECAL tiling
        // leaves pixels outside the node transparent instead of stretching the edge.
        if (FeatureFlags.blurSupported) {
            float radius = ResUtils.getDimension(context, R.dimen.material8);
            renderNode.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.DECAL));
        }
        this.value = renderNode;
    }

    @Override
    public void recordDraw(Bitmap bitmap, Matrix matrix) {
        RenderNodes.record((RenderNode) this.value, new DispatchAction(12, bitmap, matrix));
    }

    public CompatHolder(int i) {
        this.type = i;
        // Every value except 3 gets the default session id, but type still records the number that
        // was passed in.
        switch (i) {
            default:
                this.value = Logger.defaultSessionId();
                return;
            case 3:
                this.value = StateFactory.create(Boolean.FALSE);
                return;
        }
    }

    public CompatHolder(ClipData clipData, int i) {
        this.type = 0;
        this.value = ContentInfoApi.newBuilder(clipData, i);
    }

    public void requestScrollCapture(HostView view, SemanticTree tree, kotlin.coroutines.CoroutineContext keyed, Consumer consumer) {
        ItemVector list = new ItemVector(new ScrollCandidate[16]);
        // Walks the semantic tree from its root and adds each scroll candidate to the vector,
        // which starts with room for 16.
        ScrollCandidates.collect(tree.getRoot(), 0, new BoundMethodRef(1, 8, ItemVector.class, list, "add", "add(Ljava/lang/Object;)Z"));
        // Sorts only the filled part of the array, by the primary key and then the secondary key,
        // so the best candidate ends up last.
        Arrays.sort(list.content, 0, list.size, KeyComparators.of(CandidateKeys.PRIMARY, CandidateKeys.SECONDARY));
        // The last candidate after sorting is the one to capture.
        ScrollCandidate candidate = (ScrollCandidate) (list.size == 0 ? null : list.content[list.size - 1]);
        // When no candidate is found, the consumer is never called.
        if (candidate == null) {
            return;
        }
        IntBounds viewportBounds = candidate.viewportBounds;
        TaskScope scope = TaskScopes.create(keyed);
        ScrollCaptureHandler callback = new ScrollCaptureHandler(candidate.node, viewportBounds, scope, this, view);
        NodeCoordinates coordinates = candidate.coordinates;
        FloatBounds bounds = CoordinateUtils.findRoot(coordinates).boundsOf(coordinates, true);
        int left = viewportBounds.left;
        // Packs left into the high and top into the low 32 bits.
        long offset = viewportBounds.top & 4294967295L | (long) left << 32;
        Rect rect = RectConversions.toRect(BoundsUtils.round(bounds));
        // Unpacks the packed offset; for example, left 10 and top 20 pack to (10 << 32) | 20 and
        // unpack to Point(10, 20). Masking top keeps a negative top from overwriting left.
        ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(view, rect, new Point((int) (offset >> 32), (int) (offset & 4294967295L)), callback);
        scrollCaptureTarget.setScrollBounds(RectConversions.toRect(viewportBounds));
        consumer.accept(scrollCaptureTarget);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                // Only type 1 gets this form; every other type falls back to Object's identity
                // string.
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }
}
