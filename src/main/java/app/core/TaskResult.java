package app.core;

/** The outcome a task continuation goes on from. */
public final class TaskResult {
}
