package app.core;

/** Fills a fraction of the incoming maximum along direction (1 vertical, 2 horizontal, 3 both). */
public final class Ratio implements Modifier {
    public final int direction;
    public final float fraction;

    public Ratio(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
