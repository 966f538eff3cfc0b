/*
 * Holds one TaskGroup reference, set at construction and never replaced afterwards.
 */
package app.core;

public final class TaskOwner {
    public final TaskGroup tasks;

    public TaskOwner(TaskGroup tasks) {
        this.tasks = tasks;
    }
}
