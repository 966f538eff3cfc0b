/*
 * Measures a single child and, when the node is active and the spacing read from layout data is a
 * positive size, grows the result to at least that size in each axis. The extra room is recorded
 * as two alignment-line offsets, and the child is placed by a block given the final width and
 * height.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Collections;

public final class CenteredMeasurePolicy extends LayoutModifierBase implements LayoutModifierNode, IntrinsicMeasurePolicy {

    public LinkedHashMap alignmentLines;

    @Override
    public final MeasureResult measure(MeasureScope measureScope,
                                       Measurable measurable, long constraints) {
        float minSize = ((DpValue) LayoutDataReader.read(this,
                LayoutAlignmentKeys.LAYOUT_SPACING)).value;

        // a negative minimum size counts as zero
        if (minSize < 0) minSize = 0f;

        Placeable placeable = measurable.measure(constraints);

        boolean isSet = false;
        if (active) {
            isSet = !Float.isNaN(minSize) && DpValue.compare(minSize, 0f) > 0;
        }

        int minSizePx = 0;
        if (!Float.isNaN(minSize)) {
            minSizePx = measureScope.roundToPx(minSize);
        }

        int width = placeable.width;
        if (isSet) {
            width = Math.max(width, minSizePx);
        }

        int height = placeable.height;
        if (isSet) {
            height = Math.max(height, minSizePx);
        }

        // Example: 48dp at 2x density is 96px, so a 60x40 child gives a 96x96 result with TOP
        // round(36/2)=18 and BOTTOM round(56/2)=28, each clamped at zero.
        if (isSet) {
            if (alignmentLines == null) {
                alignmentLines = new LinkedHashMap(2);
            }

            TopAlignmentKey top = LayoutAlignmentKeys.TOP;
            int topValue = Math.round((minSizePx - placeable.width) / 2f);
            if (topValue < 0) topValue = 0;
            alignmentLines.put(top, topValue);

            BottomAlignmentKey bottom = LayoutAlignmentKeys.BOTTOM;
            int bottomValue = Math.round((minSizePx - placeable.height) / 2f);
            alignmentLines.put(bottom, bottomValue >= 0 ? bottomValue : 0);
        }

        // The map is kept once created, so after any enlarged measure, later measures still report
        // the last stored offsets.
        Map alignmentMap = alignmentLines == null
                ? Collections.emptyMap()
                : alignmentLines;
        return measureScope.layout(width, height, alignmentMap, null,
                new CenteredPlacementBlock(width, placeable, height));
    }
}
