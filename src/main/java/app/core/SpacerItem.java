package app.core;

/** The gap after a wallpaper category. */
public final class SpacerItem {
}
