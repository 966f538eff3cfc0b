package app.core;

/** Moves content by (x, y), mirrored in right-to-left layouts. */
public final class Offset implements Modifier {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
