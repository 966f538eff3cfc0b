/*
 * Holds one shared IntValue built from 0, exposed as empty.
 */
package app.core;

public abstract class Constants {
    public static final IntValue empty = new IntValue(0);
}
