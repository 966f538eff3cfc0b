package app.core;

import androidx.room.RoomDatabase;

/** Runs a DAO query on the calling thread, in a transaction when asked. */
public final class Queries {
    public static Object query(RoomDatabase db, boolean readOnly, boolean inTransaction, RecordQuery query) {
        return inTransaction ? db.runInTransaction(query) : query.call();
    }
}
