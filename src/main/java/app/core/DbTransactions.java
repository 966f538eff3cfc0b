package app.core;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Runs a database block on the IO dispatcher, in a transaction when asked, and resumes with its result. */
public final class DbTransactions {
    public static Object run(Continuation continuation, RoomDatabase db, boolean readOnly, boolean inTransaction,
            DbCallback block) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                (scope, c) -> inTransaction ? db.runInTransaction(block) : block.call(), continuation);
    }
}
