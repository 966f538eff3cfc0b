/*
 * An open class holding a mutable integer rank that subclasses inherit.
 */
package app.core;

public class Rank {
    public int rank;
}
