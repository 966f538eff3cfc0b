/*
 * Runs a pending action once and reports its outcome to two places. The holder gets a WorkManager
 * Operation state first, and then the task state is set to success or failed with the error.
 */
package app.core;

import android.os.Trace;

import androidx.work.Operation;

/** Runs an operation's action in a trace section, then posts its state and completes its future. */
public final class FetchTask implements Runnable {
    public final String name;
    public final PendingAction action;
    public final ResultHolder holder;
    public final TaskState state;

    public FetchTask(RequestData request, String name, PendingAction action, ResultHolder holder, TaskState state) {
        this.name = name;
        this.action = action;
        this.holder = holder;
        this.state = state;
    }

    @Override
    public void run() {
        TraceHelper.beginSection(name);
        try {
            action.run();
            holder.postValue(Operation.SUCCESS);
            state.set(Operation.SUCCESS);
        } catch (Throwable error) {
            holder.postValue(new Operation.State.FAILURE(error));
            state.fail(error);
        } finally {
            Trace.endSection();
        }
    }
}
