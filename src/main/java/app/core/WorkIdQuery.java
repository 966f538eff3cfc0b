/*
 * Run on WorkManager's database, apply asks the dependency table about the stored work id and
 * returns the boolean answer boxed as an Object.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

/** Whether every prerequisite of the work has succeeded. */
public final class WorkIdQuery implements Factory {
    public final String workSpecId;

    public WorkIdQuery(String workSpecId, int kind) {
        this.workSpecId = workSpecId;
    }

    @Override
    public Object apply(Object database) {
        return ((WorkDatabase) database).dependencyDao().hasCompletedAllPrerequisites(workSpecId);
    }
}
