package app.core;

import androidx.work.impl.WorkDatabase;

/** A transaction on one work: kind 2 deletes its progress. */
public final class WorkIdAction implements Factory {
    public final String workSpecId;

    public WorkIdAction(String workSpecId, int kind) {
        this.workSpecId = workSpecId;
    }

    @Override
    public Object apply(Object database) {
        ((WorkDatabase) database).workProgressDao().delete(workSpecId);
        return kotlin.Unit.INSTANCE;
    }
}
