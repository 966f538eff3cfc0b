package app.core;

/** WorkManager's database as the work-result task's transactions use it. */
public final class WorkDatabase {
    public final androidx.work.impl.WorkDatabase database;

    public WorkDatabase(androidx.work.impl.WorkDatabase database) {
        this.database = database;
    }
}
