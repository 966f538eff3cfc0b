package app.core;

/** The gap after a wallpaper category. */
public record SpacerItem() {
}
