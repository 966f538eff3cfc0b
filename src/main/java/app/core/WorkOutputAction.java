/*
 * Given WorkManager's database, apply writes the retry info's data as the output of the work with
 * the stored id.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

/** Stores a finished work's output. */
public final class WorkOutputAction implements Factory {
    public final RetryInfo output;
    public final String workSpecId;

    public WorkOutputAction(int kind, RetryInfo output, String workSpecId) {
        this.output = output;
        this.workSpecId = workSpecId;
    }

    @Override
    public Object apply(Object database) {
        ((WorkDatabase) database).workSpecDao().setOutput(workSpecId, output.data);
        // Unit is returned because the Factory contract expects an Object result.
        return kotlin.Unit.INSTANCE;
    }
}
