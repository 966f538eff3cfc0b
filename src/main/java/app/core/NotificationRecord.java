/*
 * An immutable record of one notification: key, tag, posting package and user id, title, count,
 * flag bits, priority, vote and time. isPrimary and isGroup each test one bit of flags. source
 * turns the package and user id into a ComponentKey, taking the fallback key's profile when the
 * user id is negative.
 */
package app.core;

import android.os.UserHandle;

/** A notification as the app tracks it and keeps it in the notifications table. */
public final class NotificationRecord {
    /**
     * Independent bits, so flags 3 is both primary and group, and 0 is neither.
     */
    public static final int FLAG_PRIMARY = 1;
    public static final int FLAG_GROUP = 2;

    public final String key;
    public final String tag;
    public final String packageName;
    /**
     * A negative value means no profile of its own; source then uses the fallback's.
     */
    public final int userId;
    public final String title;
    public final int count;
    public final int flags;
    public final int priority;
    public final int vote;
    public final long time;

    public NotificationRecord(String key, String tag, String packageName, int userId, String title, int count,
            int flags, int priority, int vote, long time) {
        this.key = key;
        this.tag = tag;
        this.packageName = packageName;
        this.userId = userId;
        this.title = title;
        this.count = count;
        this.flags = flags;
        this.priority = priority;
        this.vote = vote;
        this.time = time;
    }

    public String key() {
        return key;
    }

    public String tag() {
        return tag;
    }

    public String title() {
        return title;
    }

    public int count() {
        return count;
    }

    public int priority() {
        return priority;
    }

    public int vote() {
        return vote;
    }

    public boolean isPrimary() {
        return (flags & FLAG_PRIMARY) != 0;
    }

    public boolean isGroup() {
        return (flags & FLAG_GROUP) != 0;
    }

    /** The app that posted it, in the profile it was posted from; the given key's profile by default. */
    public ComponentKey source(ComponentKey fallback) {
        // Android uids run 100000 per user, so userId 10 gives uid 1000000, whose handle is user
        // 10.
        return new ComponentKey(packageName, userId < 0 ? fallback.user : UserHandle.getUserHandleForUid(userId * 100000));
    }
}
