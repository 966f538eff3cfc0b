package app.core;

/** How a worker's run ended, as the work-result task (TaskCallable's default kind) resolves it. */
public abstract class TaskEvent {
}
