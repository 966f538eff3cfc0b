/*
 * A mutable pair of int start and end positions.
 */
package app.core;

public class Span {
    public int start;
    public int end;
}
