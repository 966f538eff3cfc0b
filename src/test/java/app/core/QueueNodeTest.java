/*
 * Tests QueueNode, the future behind an operation started by AppRuntimeUtil.executeAsync. The
 * executor argument is swapped for a list that holds the task until the test runs it, for one that
 * throws on submit, or for Runnable::run. This lets the test drive completion, failure and
 * rejection on demand. Listener order, blocking get, late listeners and cancellation are then
 * checked on the future.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.work.Operation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import b.Waiter;

@RunWith(RobolectricTestRunner.class)
public class QueueNodeTest {
    /**
     * Builds a PendingAction whose run either returns normally or throws IllegalStateException.
     */
    private static PendingAction action(boolean fail) {
        return new PendingAction() {
            @Override
            public void run() {
                if (fail) {
                    throw new IllegalStateException("broken");
                }
            }
        };
    }

    /** J23: an operation's future releases its waiting thread and runs its listeners, in order, when the task completes. */
    @Test
    public void completionReleasesWaitersAndListeners() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        QueueNode future = AppRuntimeUtil.executeAsync(new RequestData(0), "op", queued::add, action(false)).source.completer;
        List<String> heard = new ArrayList<>();
        future.addListener(() -> heard.add("first"), Runnable::run);
        future.addListener(() -> heard.add("second"), Runnable::run);
        AtomicReference<Object> got = new AtomicReference<>();
        Thread waiter = new Thread(() -> {
            try {
                got.set(future.get());
            } catch (Exception e) {
                got.set(e);
            }
        });
        waiter.start();
        // Waits until hABfcSjH7Gd4VvDKF1oB is set after the waiter thread starts, so the checks
        // below run while that thread is blocked in get.
        while (future.hABfcSjH7Gd4VvDKF1oB == null) {
            Thread.sleep(5);
        }
        assertFalse(future.isDone());
        assertThrows(TimeoutException.class, () -> future.get(10, TimeUnit.MILLISECONDS));

        // Running the held task completes the future with Operation.SUCCESS, which releases the
        // waiter and runs both listeners in the order they were added.
        queued.get(0).run();
        waiter.join(5000);
        assertEquals(Operation.SUCCESS, got.get());
        assertEquals(List.of("first", "second"), heard);
        // Once the future is done, both fields hold their SENTINEL values.
        assertSame(Waiter.SENTINEL, future.hABfcSjH7Gd4VvDKF1oB);
        assertSame(WaiterRef.SENTINEL, future.vk4zxoGqdJEEKPKhb9qKOAC);
        // A listener added after completion runs at once on the executor it was given.
        future.addListener(() -> heard.add("late"), Runnable::run);
        assertEquals("late", heard.get(2));
        // A second set on a finished future is refused and returns false.
        assertFalse(future.set("again"));
    }

    @Test
    public void failuresAndCancellationEndTheFuture() throws Exception {
        // An executor that throws on submit fails the future, with the RejectedExecutionException
        // as the cause.
        QueueNode rejected = AppRuntimeUtil.executeAsync(new RequestData(0), "op", task -> {
            throw new RejectedExecutionException("full");
        }, action(false)).source.completer;
        ExecutionException error = assertThrows(ExecutionException.class, rejected::get);
        assertTrue(error.getCause() instanceof RejectedExecutionException);

        QueueNode failed = AppRuntimeUtil.executeAsync(new RequestData(0), "op", Runnable::run, action(true)).source.completer;
        assertTrue(assertThrows(ExecutionException.class, failed::get).getCause() instanceof IllegalStateException);

        QueueNode cancelled = new QueueNode();
        assertTrue(cancelled.cancel(true));
        assertTrue(cancelled.isCancelled());
        // A cancelled future cannot be failed afterwards, and get throws CancellationException
        // rather than ExecutionException.
        assertFalse(cancelled.fail(new IOException()));
        assertThrows(CancellationException.class, cancelled::get);
    }
}
