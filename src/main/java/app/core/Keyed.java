/*
 * Declares one compare method between two Keyed objects.
 */
package app.core;

public interface Keyed {
    int compare(Keyed other);
}
