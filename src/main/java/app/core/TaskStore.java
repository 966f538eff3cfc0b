package app.core;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpecDao;

import java.util.HashMap;

/** The work states of WorkManager's database, and the stop reasons of the works stopped in this process. */
public final class TaskStore {
    public final WorkDatabase database;
    public final HashMap<String, Integer> stopReasons = new HashMap<>();

    public TaskStore(WorkDatabase database) {
        this.database = database;
    }

    private WorkSpecDao dao() {
        return database.database.workSpecDao();
    }

    public TaskStore getDatabaseHolder() {
        return this;
    }

    public JobState getState(String id) {
        WorkInfo.State state = dao().getState(id);
        return state == null ? null : JobState.valueOf(state.name());
    }

    public void setState(JobState state, String id) {
        dao().setState(state.toWorkState(), id);
    }

    public void setFailure(int reason, String id) {
        stopReasons.put(id, reason);
    }

    /** -1: not scheduled yet, so the scheduler picks the work up again. */
    public void setLastRunTime(String id, long time) {
        dao().markWorkSpecScheduled(id, time);
    }
}
