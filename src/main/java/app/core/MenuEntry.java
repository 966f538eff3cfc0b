package app.core;

/** An item of a menu. */
public final class MenuEntry {
}
