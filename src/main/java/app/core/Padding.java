package app.core;

/** A fixed length, filled with the given byte where the content is shorter. */
public final class Padding {
    public final int length;
    public final byte fill;

    public Padding(int length, byte fill) {
        this.length = length;
        this.fill = fill;
    }
}
