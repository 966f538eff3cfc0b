/*
 * Declares three value-boxing mode constants with no fields or methods.
 */
package app.core;

public enum ValueBoxing
{
    BOXED,
    UNBOXED,
    UNBOXED_COMPACT;
}
