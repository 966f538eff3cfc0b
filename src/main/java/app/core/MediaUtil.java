package app.core;

import android.os.Build;

/** Device facts of the media utilities. */
public final class MediaUtil {
    public static final String DEVICE_DEBUG_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
