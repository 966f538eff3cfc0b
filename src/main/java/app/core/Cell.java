/*
 * Marker interface with no methods; CellImpl is one implementation of it.
 */
package app.core;

public interface Cell {
}
