/*
 * Exercises three uses of CompatHolder, each picked by its constructor. The first is a
 * scroll-capture request that walks a tree of test nodes and reports one ScrollCaptureTarget. The
 * second is a content-info builder whose build result wraps the platform ContentInfo. The third is
 * a holder that accepts one LogSessionId.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.metrics.LogSessionId;
import android.view.ContentInfo;
import android.view.ScrollCaptureTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

@RunWith(RobolectricTestRunner.class)
public class CompatHolderTest {
    /** A node whose coordinates know their bounds in the root. */
    static final class Node implements SemanticNode, NodeCoordinates {
        final List<SemanticNode> children;
        final FloatBounds bounds;
        final boolean scrollable;
        boolean visible = true;
        NodeCoordinates parent;

        Node(float top, float bottom, boolean scrollable, Node... children) {
            this.bounds = new FloatBounds(0f, top, 100f, bottom);
            this.scrollable = scrollable;
            this.children = Arrays.asList(children);
            // Children point back at the node that created them, which gives getParent a path up
            // to the root.
            for (Node child : children) {
                child.parent = this;
            }
        }

        @Override
        public List<SemanticNode> getChildren() {
            return children;
        }

        @Override
        public boolean isVisible() {
            return visible;
        }

        @Override
        public NodeCoordinates getCoordinates() {
            return this;
        }

        @Override
        public boolean canScrollVertically() {
            return scrollable;
        }

        @Override
        public NodeCoordinates getParent() {
            return parent;
        }

        @Override
        public FloatBounds boundsOf(NodeCoordinates descendant, boolean clipBounds) {
            return ((Node) descendant).bounds;
        }
    }

    /**
     * Lays the host view out at 100 by 1000 and collects every target the scroll-capture request
     * hands to its consumer; the request reaches the root through a supplier.
     */
    private static List<ScrollCaptureTarget> capture(Node root) {
        List<ScrollCaptureTarget> targets = new ArrayList<>();
        HostView view = new HostView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 1000);
        new CompatHolder(3).requestScrollCapture(view, () -> root,
                EmptyCoroutineContext.INSTANCE, target -> targets.add((ScrollCaptureTarget) target));
        return targets;
    }

    @Test
    public void scrollCaptureTakesTheDeepestThenTallestVisibleScroller() {
        Node inner = new Node(10.4f, 30.6f, true);
        Node hidden = new Node(0f, 900f, true, new Node(0f, 950f, true));
        hidden.visible = false;
        // Expected pick: inner (10.4 to 30.6) is the deepest scroller, nested in the 0 to 50 one,
        // so it beats the taller 60 to 260 sibling; the hidden subtree with its 950-tall scroller
        // is not chosen.
        Node root = new Node(0f, 1000f, false, new Node(0f, 50f, true, inner), new Node(60f, 260f, true), hidden, new Node(5f, 5f, true));

        List<ScrollCaptureTarget> targets = capture(root);
        assertEquals(1, targets.size());
        ScrollCaptureTarget target = targets.get(0);
        // Float bounds are rounded to whole pixels, 10.4 to 10 and 30.6 to 31, and the same rect
        // serves as visible rect and scroll bounds.
        assertEquals(new Rect(0, 10, 100, 31), target.getLocalVisibleRect());
        assertEquals(new Rect(0, 10, 100, 31), target.getScrollBounds());
        assertEquals(new Point(0, 10), target.getPositionInWindow());

        // With both scrollers at the same depth, the 200-tall 60 to 260 node wins over the 50-tall
        // 0 to 50 one.
        Node flat = new Node(0f, 1000f, false, new Node(0f, 50f, true), new Node(60f, 260f, true), new Node(300f, 400f, false));
        assertEquals(new Rect(0, 60, 100, 260), capture(flat).get(0).getLocalVisibleRect());
        assertTrue("no scroller, no target", capture(new Node(0f, 10f, false, new Node(0f, 5f, false))).isEmpty());
    }

    @Test
    public void contentInfoBuilderWrapsTheBuiltContent() {
        ClipData clip = ClipData.newPlainText("label", "text");
        CompatHolder builder = new CompatHolder(clip, ContentInfo.SOURCE_CLIPBOARD);
        builder.setFlags2(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        // build() returns a value whose compat field is a new CompatHolder of type 1 carrying the
        // same clip, source and flags.
        CompatHolder built = (CompatHolder) builder.build().compat;
        assertEquals(1, built.type);
        assertSame(clip, built.getClip2());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, built.getSource2());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, built.getFlags2());
        assertTrue(built.toString().startsWith("ContentInfoCompat{ContentInfo{"));
    }

    @Test
    public void aSessionIdIsSetOnlyOverTheDefault() {
        // The holder starts with its default value, so the first setSessionId stores the id and a
        // second one throws IllegalStateException.
        CompatHolder holder = new CompatHolder(0);
        LogSessionId id = new LogSessionId("abc");
        holder.setSessionId(id);
        assertSame(id, holder.value);
        assertThrows(IllegalStateException.class, () -> holder.setSessionId(new LogSessionId("def")));
    }
}
