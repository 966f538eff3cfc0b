package app.core;

/** The wallpaper screen's arguments: arg_wallpaper_source and arg_application_strategy. */
public final class WallpaperArgs {
    public static final WallpaperArgs Companion = new WallpaperArgs();
}
