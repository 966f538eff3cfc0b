/*
 * A Span subtype that adds no fields or methods.
 */
package app.core;

public class MarkedSpan extends Span {
}
