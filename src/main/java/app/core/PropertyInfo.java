/*
 * An empty interface that PropertyRef implements, usable only as a type.
 */
package app.core;

public interface PropertyInfo {
}
