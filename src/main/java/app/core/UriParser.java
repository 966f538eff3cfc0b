package app.core;

import android.app.WallpaperManager;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/** A wallpaper image Uri and the screens (WallpaperManager FLAG_SYSTEM, FLAG_LOCK) it is set on. */
public final class UriParser {
    public final Uri uri;
    public final int which;

    private UriParser(Uri uri, int which) {
        this.uri = uri;
        this.which = which;
    }

    public static UriParser create(Uri uri, int which) {
        return new UriParser(uri, which);
    }

    /** Sets the wallpaper (blocking); false when the image could not be read or set. */
    public boolean apply(Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            WallpaperManager.getInstance(context).setStream(in, null, true, which);
            return true;
        } catch (Exception e) {
            ErrorReporter.report(e);
            return false;
        }
    }
}
