package app.core;

/** A node that measures and places its child. */
public interface LayoutModifierNode {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
