/*
 * Holds one mutable text, null until a caller sets it.
 */
package app.core;

public class Detail {
    public CharSequence text;
}
