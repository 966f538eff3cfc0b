package app.core;

/** Marks a receiver of a task's outcome. */
public interface ResultCallback {
}
