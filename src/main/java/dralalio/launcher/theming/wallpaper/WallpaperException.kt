/*
 * Sealed hierarchy of wallpaper failures in which every error wraps its cause, with database
 * failures under PersistenceError.
 */
package dralalio.launcher.theming.wallpaper

/** Why a wallpaper operation failed. */
sealed class WallpaperException(cause: Throwable) : Exception(cause) {
    sealed class PersistenceError(cause: Throwable) : WallpaperException(cause) {
        class DatabaseError(cause: Throwable) : PersistenceError(cause)
    }
}
