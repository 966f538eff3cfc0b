/*
 * A mutable int index in a class that can be extended.
 */
package app.core;

public class Slot {
    public int index;
}
