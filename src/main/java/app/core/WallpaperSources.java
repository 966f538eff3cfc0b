package app.core;

/** Where the wallpaper screen takes wallpapers from. */
public enum WallpaperSources {
    PRIMARY
}
