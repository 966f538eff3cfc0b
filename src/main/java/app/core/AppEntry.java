package app.core;

import android.content.pm.LauncherActivityInfo;

import java.util.Objects;

/** A row of the apps table joined with the launchable activity LauncherApps reports for it. */
public final class AppEntry {
    public static final int FLAG_HIDDEN = 1;
    public static final int FLAG_PINNED = 2;

    public final int id;
    public final int flags;
    public final String customLabel;
    public final int sortIndex;
    public final long serial;
    /** How many launchable activities the app's package has. */
    public final int size;
    public final LauncherActivityInfo info;

    public AppEntry(int id, int flags, String customLabel, int sortIndex, long serial, int size,
            LauncherActivityInfo info) {
        this.id = id;
        this.flags = flags;
        this.customLabel = customLabel;
        this.sortIndex = sortIndex;
        this.serial = serial;
        this.size = size;
        this.info = info;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, flags, customLabel, sortIndex, serial, info.getComponentName());
    }
}
