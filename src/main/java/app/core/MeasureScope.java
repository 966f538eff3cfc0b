package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Scope of a measure pass: dp to px (rounded), and the layout result of a size. */
public interface MeasureScope {
    int roundToPx(float dp);

    MeasureResult layout(int width, int height, Map alignmentLines, Object rulers, Function1 placementBlock);
}
