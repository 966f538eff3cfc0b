package app.core;

/** The thumbnail row of a wallpaper category. */
public final class ThumbnailItem {
}
