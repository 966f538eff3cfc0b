package app.core;

/** Opens the per-app icon editing for the given apps (all apps when null). */
public final class IconEditor {
    public void open(IconPackState host, Object apps) {
    }
}
