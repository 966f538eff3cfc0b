/*
 * Shared constants: start and end alignments at -1 and 1, center alignments at 0 and 1, and shapes
 * from (0, 0) and (-1, -1).
 */
package app.core;

/** The alignments the size modifiers cache elements for. */
public final class NumberUtils {
    public static final Alignment START = new Alignment(-1f);
    public static final Alignment END = new Alignment(1f);
    public static final CenterAlignment CENTER = new CenterAlignment(0f);
    public static final CenterAlignment ALIGN_END = new CenterAlignment(1f);
    public static final Shape RECTANGLE = new Shape(0f, 0f);
    public static final Shape OVAL = new Shape(-1f, -1f);
}
