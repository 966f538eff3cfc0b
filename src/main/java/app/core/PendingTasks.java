/*
 * Builds PendingTask values: either one already finished with a given result, or one that waits on
 * several tasks' futures.
 */
package app.core;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public final class PendingTasks {
    public static PendingTask forResult(Object result) {
        return new PendingTask(CompletableFuture.completedFuture(result));
    }

    /** Completes when every task has, failing with the first failure. */
    public static PendingTask whenAll(List<PendingTask> tasks) {
        CompletableFuture<?>[] futures = tasks.stream().map(t -> t.future).toArray(CompletableFuture[]::new);
        // allOf over no futures is already complete, so an empty list gives a finished task; on
        // success the combined result is null.
        return new PendingTask(CompletableFuture.allOf(futures).thenApply(v -> null));
    }
}
