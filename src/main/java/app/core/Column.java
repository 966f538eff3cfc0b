/*
 * Base type carrying one mutable position, which is zero until set.
 */
package app.core;

public class Column {
    public int position;
}
