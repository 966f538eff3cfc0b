package app.core;

/** A measured child (Compose's Placeable): its size and the position it was last placed at. */
public class Constraints {
    public int width;
    public int height;
    public int x;
    public int y;

    public Constraints(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
