package app.core;

/** The view binding a shortcut row is bound into. */
public interface ShortcutBinding {
}
