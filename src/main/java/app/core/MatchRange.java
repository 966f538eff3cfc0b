package app.core;

/** A run of length items matched from startA in the old list to startB in the new one. */
public final class MatchRange {
    public final int startA;
    public final int startB;
    public final int length;

    public MatchRange(int startA, int startB, int length) {
        this.startA = startA;
        this.startB = startB;
        this.length = length;
    }
}
