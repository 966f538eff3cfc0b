package app.core;

/** The thumbnail row of a wallpaper category. */
public record ThumbnailItem() {
}
