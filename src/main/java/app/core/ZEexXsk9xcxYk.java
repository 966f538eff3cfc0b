package app.core;

/** A measured child: width (sB9vc...), height (vk4zx...); placeAt puts it at (x, y) in its parent. */
public abstract class ZEexXsk9xcxYk {
    public int sB9vcwJ3leZrkXGPumbHC;
    public int vk4zxoGqdJEEKPKhb9qKOAC;

    public abstract void placeAt(int x, int y);
}
