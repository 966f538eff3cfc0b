/*
 * A Room insertion adapter for notification records: createQuery supplies the ten-column INSERT,
 * and bind fills its placeholders from one record in column order.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Insertion adapter of a generated DAO (kind 6: notifications). */
public final class ViewAdapter extends androidx.room.EntityInsertionAdapter<NotificationRecord> {
    public final int kind;

    public ViewAdapter(int kind, ViewHolderFactory dao) {
        // The superclass needs the database, which is taken from the dao's context field.
        super(dao.context);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "INSERT INTO notifications (key, tag, package, user, title, count, flags, priority, vote, time)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement s, NotificationRecord r) {
        // SQLite placeholders are 1-based, so index n binds the nth column named in the query.
        s.bindString(1, r.key);
        // Tag and title may be null and then bind SQL NULL; the other strings are bound directly.
        if (r.tag == null) s.bindNull(2); else s.bindString(2, r.tag);
        s.bindString(3, r.packageName);
        s.bindLong(4, r.userId);
        if (r.title == null) s.bindNull(5); else s.bindString(5, r.title);
        s.bindLong(6, r.count);
        s.bindLong(7, r.flags);
        s.bindLong(8, r.priority);
        s.bindLong(9, r.vote);
        s.bindLong(10, r.time);
    }
}
