package app.core;

/** The header row of a wallpaper category. */
public record HeaderItem() {
}
