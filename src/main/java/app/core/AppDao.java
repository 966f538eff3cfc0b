/*
 * Reads shortcut, widget and app rows from a Room database through one raw-query helper, and
 * inserts app rows. The helper binds every argument as a long and runs the query on the calling
 * thread. It copies each cursor row into ContentValues, and always closes the cursor and releases
 * the pooled query. The public methods then map those rows into records.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/** DAO of the apps, shortcuts and widgets tables, written as Room generates one. */
public final class AppDao {
    public final RoomDatabase records;

    public AppDao(RoomDatabase records) {
        this.records = records;
    }

    public AppRecord findById(int id) {
        List<ContentValues> rows = query("SELECT * FROM shortcuts WHERE id = ?", id);
        // Only the first matching row is used; with no match the result is null.
        return rows.isEmpty() ? null : shortcut(rows.get(0));
    }

    public List<AppRecord> shortcuts() {
        List<AppRecord> result = new ArrayList<>();
        for (ContentValues row : query("SELECT * FROM shortcuts")) {
            result.add(shortcut(row));
        }
        return result;
    }

    public List<WidgetRecord> widgets(Integer appWidgetId) {
        List<WidgetRecord> result = new ArrayList<>();
        // A null appWidgetId lists every widget; any other value lists only the rows with that id.
        for (ContentValues row : appWidgetId == null ? query("SELECT * FROM widgets")
                : query("SELECT * FROM widgets WHERE app_widget_id = ?", appWidgetId)) {
            result.add(new WidgetRecord(row.getAsInteger("id"), row.getAsInteger("app_widget_id"),
                    row.getAsString("provider"), row.getAsString("label"), row.getAsInteger("flags")));
        }
        return result;
    }

    /** Rows of the apps table: id, package, class_name, user (serial), label, flags, sort_index. */
    public List<ContentValues> apps() {
        return query("SELECT * FROM apps ORDER BY id");
    }

    public long insertApp(ContentValues row) {
        // Returns the new row id; with CONFLICT_ABORT a constraint clash aborts the insert.
        return records.getOpenHelper().getWritableDatabase().insert("apps", SQLiteDatabase.CONFLICT_ABORT, row);
    }

    private static AppRecord shortcut(ContentValues row) {
        return new AppRecord(row.getAsInteger("id"), row.getAsString("package"), row.getAsString("shortcut_id"),
                row.getAsLong("user"), row.getAsString("label"), row.getAsInteger("flags"));
    }

    private List<ContentValues> query(String sql, Object... args) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            // Each argument must be a Number, bound as a long at 1-based index i + 1; any other
            // type throws ClassCastException.
            query.bindLong(i + 1, ((Number) args[i]).longValue());
        }
        // Room rejects this blocking read when it runs inside a suspending transaction.
        records.assertNotSuspendingTransaction();
        // The cursor is read directly rather than copied, which is why the finally block must
        // close it.
        Cursor cursor = DBUtil.query(records, query, false, null);
        try {
            List<ContentValues> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
            return rows;
        } finally {
            // Closing and then releasing hands the query back to Room's pool, so it must not be
            // used after this.
            cursor.close();
            query.release();
        }
    }
}
