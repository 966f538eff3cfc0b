/*
 * Given WorkManager's database, apply records the stored time as the period start of the work with
 * the stored id, then returns Unit.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

/** Sets when a re-enqueued work's period starts. */
public final class WorkTimeAction implements Factory {
    public final long time;
    public final String workSpecId;

    public WorkTimeAction(long time, String workSpecId, int kind) {
        this.time = time;
        this.workSpecId = workSpecId;
    }

    @Override
    public Object apply(Object database) {
        ((WorkDatabase) database).workSpecDao().setPeriodStartTime(workSpecId, time);
        return kotlin.Unit.INSTANCE;
    }
}
