/*
 * Holds a foreground handler, a task runner and the work-spec DAO taken from the given
 * WorkDatabase; loading the class calls LogTags.withPrefix once.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

public final class WorkUpdater {
    public final ForegroundHandler helper;
    public final TaskRunner callback;
    public final androidx.work.impl.model.WorkSpecDao workDao;

    static {
        LogTags.withPrefix("WMFgUpdater");
    }

    public WorkUpdater(WorkDatabase workDatabase, ForegroundHandler helper, TaskRunner callback) {
        this.helper = helper;
        this.callback = callback;
        this.workDao = workDatabase.workSpecDao();
    }
}
