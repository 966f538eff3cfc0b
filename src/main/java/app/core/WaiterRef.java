package app.core;

import java.util.concurrent.Executor;

/** A listener of a QueueNode future: a task, its executor and the next listener. */
public final class WaiterRef {
    public static final WaiterRef SENTINEL = new WaiterRef(null, null);
    public final Runnable task;
    public final Executor executor;
    public WaiterRef next;

    public WaiterRef(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
