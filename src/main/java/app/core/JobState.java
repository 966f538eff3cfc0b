/*
 * Mirrors WorkManager's work states and maps each one to WorkInfo.State by matching constant
 * names.
 */
package app.core;

import androidx.work.WorkInfo;

/** A work's state, as WorkManager stores it. */
public enum JobState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    public boolean isFinished() {
        // ENQUEUED, RUNNING and BLOCKED count as unfinished.
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }

    public WorkInfo.State toWorkState() {
        return WorkInfo.State.valueOf(name());
    }
}
