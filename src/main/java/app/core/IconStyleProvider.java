package app.core;

/** How an item's icon is drawn. */
public enum IconStyleProvider {
    DEFAULT
}
