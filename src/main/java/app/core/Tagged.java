/*
 * Declares an annotation type that has no elements at all.
 */
package app.core;

public @interface Tagged {
}
