package app.core;

import android.os.Build;

/** Device facts of the media utilities. */
public final class EGpqaLtmcnlYnZCVcLnzU4ZKPGxVL {
    public static final String uVRhIfvQNmY = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
