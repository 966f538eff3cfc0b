/*
 * Immutable comparison chain that starts from START, holding 0. Once a step yields a non-zero
 * result, every later step returns the same chain; otherwise the step moves to the shared LESS or
 * GREATER chain. result() reads the decision.
 */
package app.core;

import java.util.Comparator;

/** A comparison chain (Guava's ComparisonChain): the first non-zero comparison decides. */
public final class Chain {
    public static final Chain START = new Chain(0);
    final int result;

    Chain(int result) {
        this.result = result;
    }

    private Chain next(int comparison) {
        // Example: START.compare(2, 2) stays START, then compare(1, 5) gives LESS, and each later
        // step keeps LESS.
        return result != 0 || comparison == 0 ? this : comparison < 0 ? ChainStates.LESS : ChainStates.GREATER;
    }

    public Chain compare(boolean a, boolean b) {
        return next(Boolean.compare(a, b));
    }

    public Chain compare(int a, int b) {
        return next(Integer.compare(a, b));
    }

    public Chain order(int a, int b) {
        return compare(a, b);
    }

    @SuppressWarnings("unchecked")
    public Chain pick(Object a, Object b, Comparator comparator) {
        // Once decided, the comparator is not called at all.
        return result != 0 ? this : next(comparator.compare(a, b));
    }

    public int result() {
        return result;
    }
}
