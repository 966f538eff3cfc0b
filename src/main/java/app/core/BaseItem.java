package app.core;

/** An item the launcher lists. */
public interface BaseItem {
}
