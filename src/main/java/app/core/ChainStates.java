package app.core;

public final class ChainStates {
    static final Chain LESS = new Chain(-1);
    static final Chain GREATER = new Chain(1);

    /** A chain that starts from an earlier comparison's result. */
    public static Chain of(int comparison) {
        return Chain.START.compare(comparison, 0);
    }
}
