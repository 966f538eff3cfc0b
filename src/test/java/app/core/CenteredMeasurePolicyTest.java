package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import java.util.Collections;

public class CenteredMeasurePolicyTest {
    static final class Child extends Placeable {
        int x = -1;
        int y = -1;

        Child(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void placeAt(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    static final class Result implements MeasureResult {
        int width;
        int height;
        Map lines;
    }

    /** A measure scope at density 2 that places the content right away. */
    private static Result measure(CenteredMeasurePolicy policy, Child child) {
        MeasureScope scope = new MeasureScope() {
            @Override
            public int roundToPx(float dp) {
                return Math.round(dp * 2);
            }

            @Override
            public MeasureResult layout(int width, int height, Map lines, Object rulers, Function1 block) {
                Result result = new Result();
                result.width = width;
                result.height = height;
                result.lines = lines;
                block.invoke(null);
                return result;
            }
        };
        return (Result) policy.measure(scope, constraints -> child, 0L);
    }

    @Test
    public void anActiveNodeGrowsASmallChildToTheMinimumAndCentresIt() {
        CenteredMeasurePolicy policy = new CenteredMeasurePolicy();
        policy.active = true;
        Child child = new Child(30, 120);
        Result result = measure(policy, child);
        // 48dp at density 2 is 96px: the width grows, the taller height stays.
        assertEquals(96, result.width);
        assertEquals(120, result.height);
        assertEquals(33, child.x);
        assertEquals(0, child.y);
        assertEquals(33, result.lines.get(LayoutAlignmentKeys.TOP));
        assertEquals("negative space counts as 0", 0, result.lines.get(LayoutAlignmentKeys.BOTTOM));
    }

    @Test
    public void theMinimumAppliesOnlyWhileActiveAndPositive() {
        CenteredMeasurePolicy policy = new CenteredMeasurePolicy();
        Child child = new Child(30, 20);
        Result inactive = measure(policy, child);
        assertEquals(30, inactive.width);
        assertEquals(20, inactive.height);
        assertSame(Collections.emptyMap(), inactive.lines);
        assertEquals(0, child.x);

        policy.active = true;
        policy.locals.put(LayoutAlignmentKeys.LAYOUT_SPACING, new DpValue(-4f));
        assertEquals(30, measure(policy, child).width);
        policy.locals.put(LayoutAlignmentKeys.LAYOUT_SPACING, new DpValue(Float.NaN));
        assertEquals(20, measure(policy, child).height);
        assertNull(policy.alignmentLines);
        policy.locals.put(LayoutAlignmentKeys.LAYOUT_SPACING, new DpValue(20f));
        assertEquals(40, measure(policy, child).width);
        assertTrue(policy.alignmentLines.containsKey(LayoutAlignmentKeys.BOTTOM));
    }
}
