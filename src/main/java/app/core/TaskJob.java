package app.core;

/** One run of a work: what the work-result task resolves, and how it ended (outcome: complete, failed or stopped). */
public final class TaskJob {
    public final String workSpecId;
    public final TaskStore store;
    public final TaskStore workManager;
    public final Options options;
    public final Scheduler scheduler;
    public String outcome;

    public TaskJob(String workSpecId, TaskStore store, Options options) {
        this.workSpecId = workSpecId;
        this.store = store;
        this.workManager = store;
        this.options = options;
        this.scheduler = new Scheduler(store.database);
    }

    public void complete() {
        outcome = "complete";
    }

    /** The work and every work that depends on it fail. */
    public void fail(Failure failure) {
        failWithDependents(workSpecId);
        outcome = "failed: " + failure.message();
    }

    private void failWithDependents(String id) {
        if (store.getState(id) != JobState.CANCELLED) {
            store.setState(JobState.FAILED, id);
        }
        for (String dependent : scheduler.getDependents(id)) {
            failWithDependents(dependent);
        }
    }

    public void stop(int reason) {
        store.setFailure(reason, workSpecId);
        outcome = "stopped";
    }
}
