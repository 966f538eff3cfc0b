package app.core;

/** The items of a settings section. */
public interface ItemList {
}
