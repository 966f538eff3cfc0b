/*
 * Wraps one CompletableFuture so that PendingTasks can create and combine task results.
 */
package app.core;

import java.util.concurrent.CompletableFuture;

/** A task's future result. */
public final class PendingTask {
    public final CompletableFuture<Object> future;

    public PendingTask(CompletableFuture<Object> future) {
        this.future = future;
    }
}
