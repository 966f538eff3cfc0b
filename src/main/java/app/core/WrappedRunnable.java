/*
 * Sets the running thread's priority, then runs the task; the priority is not restored afterwards,
 * so it stays on that thread.
 */
package app.core;

import android.os.Process;

/** Runs the task at the given thread priority. */
public final class WrappedRunnable implements Runnable {
    public final int priority;
    public final Runnable task;

    public WrappedRunnable(int priority, Runnable task) {
        this.priority = priority;
        this.task = task;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
        task.run();
    }
}
