/*
 * Mutable pair of boolean flags; both start false.
 */
package app.core;

public final class FlagPair {
    public boolean flagOne;
    public boolean flagTwo;
}
