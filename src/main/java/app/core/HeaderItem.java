package app.core;

/** The header row of a wallpaper category. */
public final class HeaderItem {
}
