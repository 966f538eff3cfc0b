/*
 * Inserts rows into the world table through the Room database's writable SQLite handle.
 */
package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

/** DAO of the wallpaper world table. */
public final class WorldDao {
    public final RoomDatabase flow;

    public WorldDao(RoomDatabase flow) {
        this.flow = flow;
    }

    public long insert(ContentValues world) {
        // CONFLICT_REPLACE replaces any row that clashes on a unique key instead of failing; the
        // result is the inserted row's id.
        return flow.getOpenHelper().getWritableDatabase().insert("world", SQLiteDatabase.CONFLICT_REPLACE, world);
    }
}
