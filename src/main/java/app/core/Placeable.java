package app.core;

/** A measured child (Compose's Placeable): its width and height; placeAt puts it at (x, y) in its parent. */
public abstract class Placeable {
    public int width;
    public int height;

    public abstract void placeAt(int x, int y);
}
