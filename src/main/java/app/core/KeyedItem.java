/*
 * Marks Keyed types that also expose an ItemKey through getKey.
 */
package app.core;

public interface KeyedItem extends Keyed {
    ItemKey getKey();
}
