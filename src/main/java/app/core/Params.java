/*
 * Five public untyped slots that callers fill and read directly.
 */
package app.core;

public final class Params {
    public Object value;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
}
