package app.core;

/** Continues a task with its result into the next task. */
public interface TaskContinuation {
    PendingTask combineAll(Object result);
}
