package app.core;

/** Runs an action on WorkManager's database in one transaction and returns its result. */
public final class DbHelper {
    public static Object runInTransaction(WorkDatabase database, boolean readOnly, boolean write, Factory action) {
        return database.database.runInTransaction(() -> action.apply(database.database));
    }
}
