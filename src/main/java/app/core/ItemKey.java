package app.core;

/** The key of a keyed item. */
public interface ItemKey {
}
