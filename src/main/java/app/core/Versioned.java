/*
 * Holds a mutable Comparable order value, which stays null until assigned.
 */
package app.core;

public class Versioned {
    public Comparable order;
}
