package app.core;

/** The result of measuring a layout: its size, alignment lines and placement. */
public interface MeasureResult {
}
