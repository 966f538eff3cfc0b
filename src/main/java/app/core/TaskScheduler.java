package app.core;

import android.os.Handler;

/** Runs tasks on its handler's thread. */
public final class TaskScheduler {
    public final Handler handler;

    public TaskScheduler(Handler handler) {
        this.handler = handler;
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
