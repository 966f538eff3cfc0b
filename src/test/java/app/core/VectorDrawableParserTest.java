/*
 * Parses a sample vector drawable into a VectorSpec that keeps only paths themed with Anycons
 * attributes, together with their styles. It then draws that spec through ViewActionDispatcher
 * kind 3 with given colours. It also checks how matchesAttr recognises an attribute reference, and
 * that a non-vector resource is rejected.
 */
package app.core;

import static org.junit.Assert.*;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import dralalio.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VectorDrawableParserTest {
    @Test
    public void parsesOnlyAnyconsPathsWithTheirStyles() {
        Context context = RuntimeEnvironment.getApplication();
        VectorSpec spec = new VectorDrawableParser(context.getResources()).parse(R.drawable.anycons_sample);
        assertEquals(24f, spec.viewportWidth, 0f);
        assertEquals(24f, spec.viewportHeight, 0f);
        assertTrue(spec.autoMirrored);
        // The plain black path is left out; bg, fg and stroke paths keep their order.
        assertEquals(3, spec.items.size());
        // The value field tells the path kinds apart: 1, 2 and 3 here.
        assertEquals(1, spec.items.get(0).value);
        assertEquals(2, spec.items.get(1).value);
        PathSpec stroke = spec.items.get(2);
        assertEquals(3, stroke.value);
        // The style numbers for the stroke come from its cap and join attributes.
        assertEquals(2, stroke.styleA); // round cap
        assertEquals(3, stroke.styleB); // bevel join
        assertEquals("M6,12L18,12", stroke.path);
        assertEquals(1, spec.items.get(0).styleA);
        // A second parser returns the same VectorSpec instance for the same resource, so parsed
        // results are shared across parser instances.
        assertSame(spec, new VectorDrawableParser(context.getResources()).parse(R.drawable.anycons_sample));
    }

    @Test
    public void anyconsIconDrawsWithTheStyleColours() {
        VectorSpec spec = new VectorDrawableParser(RuntimeEnvironment.getApplication().getResources()).parse(R.drawable.anycons_sample);
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        // The StyleSpec supplies the background, foreground and stroke colours and a stroke width
        // of 2.
        new ViewActionDispatcher(3, spec, new StyleSpec(Color.RED, Color.GREEN, Color.BLUE, 2f)).invoke(new FrameScope(new Canvas(bitmap)), 3);
        assertEquals(Color.RED, bitmap.getPixel(3, 3));     // background fill
        assertEquals(Color.GREEN, bitmap.getPixel(12, 8));  // foreground fill
        assertEquals(Color.BLUE, bitmap.getPixel(12, 12));  // stroke, drawn last
        // 0 is a fully transparent pixel, so nothing was drawn at the corner.
        assertEquals(0, bitmap.getPixel(0, 0));             // the unthemed path is left out
    }

    @Test
    public void matchesAttrByIdNameOrPrefixedName() {
        // A "?" followed by the attribute's numeric id matches by id.
        assertTrue(VectorDrawableParser.matchesAttr("?" + R.attr.AnyconsStrokeColor, R.attr.AnyconsStrokeColor, "AnyconsStrokeColor"));
        // With an id that does not match, "?attr/Name" and the bare "?Name" still match by name.
        assertTrue(VectorDrawableParser.matchesAttr("?attr/AnyconsStrokeColor", 1, "AnyconsStrokeColor"));
        assertTrue(VectorDrawableParser.matchesAttr("?AnyconsStrokeColor", 1, "AnyconsStrokeColor"));
        // A literal colour, a different attribute name and null all fail to match.
        assertFalse(VectorDrawableParser.matchesAttr("#ff000000", 1, "AnyconsStrokeColor"));
        assertFalse(VectorDrawableParser.matchesAttr("?attr/AnyconsFgFillColor", 1, "AnyconsStrokeColor"));
        assertFalse(VectorDrawableParser.matchesAttr(null, 1, "AnyconsStrokeColor"));
    }

    @Test(expected = IllegalStateException.class)
    public void rejectsANonVectorDocument() {
        Context context = RuntimeEnvironment.getApplication();
        // The root of a layout resource is not a vector, so parse throws IllegalStateException.
        new VectorDrawableParser(context.getResources()).parse(R.layout.dialog_content_enable_setting);
    }
}
