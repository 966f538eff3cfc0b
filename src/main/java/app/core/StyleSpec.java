package app.core;

/** Colours of a vector's background fill, foreground fill and stroke, and the stroke width. */
public final class StyleSpec {
    public final int first;
    public final int second;
    public final int third;
    public final float width;

    public StyleSpec(int first, int second, int third, float width) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.width = width;
    }
}
