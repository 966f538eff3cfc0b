/*
 * A lock-free ListenableFuture whose state field moves once from null to a completion object
 * through compare-and-set. set stores the value, fail wraps the error in Thrown and cancel stores
 * a BoolResult; the first of these to reach complete wins. Callers of get push a Waiter and park
 * until complete unparks them, and complete then runs the listeners in the order they were added.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;

import b.UnsafeAtomicHelper;
import b.Waiter;

/**
 * A future completed once by set, fail or cancel; completing it releases the waiting threads and
 * runs the listeners. Fields: sB9vcwJ3leZrkXGPumbHC the value, vk4zxoGqdJEEKPKhb9qKOAC the
 * listeners, hABfcSjH7Gd4VvDKF1oB the waiting threads.
 */
public class QueueNode implements ListenableFuture<Object> {
    /**
     * Every compare-and-set and exchange on the three volatile fields goes through this one
     * helper.
     */
    public static final AtomicHelperBase HELPER = new UnsafeAtomicHelper();
    /**
     * Marker stored for a null result, because a null state means not done; set(null) stores NULL,
     * and get then returns null.
     */
    private static final Object NULL = new Object();

    public volatile Object sB9vcwJ3leZrkXGPumbHC;
    public volatile WaiterRef vk4zxoGqdJEEKPKhb9qKOAC;
    public volatile Waiter hABfcSjH7Gd4VvDKF1oB;

    /**
     * Wrapping failures keeps a Throwable passed to set as an ordinary value, while the error from
     * fail comes back inside an ExecutionException.
     */
    private static final class Thrown {
        final Throwable error;

        Thrown(Throwable error) {
            this.error = error;
        }
    }

    public boolean set(Object value) {
        return complete(value == null ? NULL : value);
    }

    public boolean fail(Throwable error) {
        return complete(new Thrown(error));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // With the flag on, the BoolResult also carries a CancellationException; otherwise one of
        // two shared instances records only mayInterruptIfRunning.
        Object cancellation = CancellationCauseFlag.enabled
                ? new BoolResult(new CancellationException("Future.cancel() was called."), mayInterruptIfRunning)
                : mayInterruptIfRunning ? BoolResult.TRUE_INSTANCE : BoolResult.FALSE_INSTANCE;
        return complete(cancellation);
    }

    @Override
    public boolean isCancelled() {
        return sB9vcwJ3leZrkXGPumbHC instanceof BoolResult;
    }

    @Override
    public boolean isDone() {
        return sB9vcwJ3leZrkXGPumbHC != null;
    }

    @Override
    public void addListener(Runnable task, Executor executor) {
        WaiterRef old = vk4zxoGqdJEEKPKhb9qKOAC;
        // If the future is done or the list head is SENTINEL, the list takes no new nodes, so the
        // task runs at once below.
        if (!isDone() && old != WaiterRef.SENTINEL) {
            WaiterRef node = new WaiterRef(task, executor);
            do {
                node.next = old;
                if (HELPER.compareAndSetWaiters(this, old, node)) {
                    return;
                }
                // After a lost race the head is read again, and the push is retried until it
                // succeeds or the head becomes SENTINEL.
                old = vk4zxoGqdJEEKPKhb9qKOAC;
            } while (old != WaiterRef.SENTINEL);
        }
        executor.execute(task);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        try {
            return await(-1);
        } catch (TimeoutException e) {
            // await(-1) never times out, so this branch cannot be reached.
            throw new AssertionError(e);
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return await(unit.toNanos(timeout));
    }

    /** Waits for the value, at most nanos (negative: without limit). */
    private Object await(long nanos) throws InterruptedException, ExecutionException, TimeoutException {
        // Thread.interrupted clears the flag, so an interrupted caller fails before it waits at
        // all.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        long deadline = System.nanoTime() + nanos;
        Object value = sB9vcwJ3leZrkXGPumbHC;
        Waiter head = hABfcSjH7Gd4VvDKF1oB;
        if (value == null && head != Waiter.SENTINEL) {
            Waiter node = new Waiter();
            do {
                HELPER.setNext(node, head);
                if (HELPER.compareAndSetHead(this, head, node)) {
                    // Parking can return early, so the state is checked again on each round;
                    // get(5, MILLISECONDS) waits at most 5,000,000 ns and then throws.
                    while ((value = sB9vcwJ3leZrkXGPumbHC) == null) {
                        long left = deadline - System.nanoTime();
                        if (nanos >= 0 && left <= 0) {
                            // Clearing the thread field keeps complete from unparking a caller
                            // that has given up; the node itself stays in the list.
                            node.uVRhIfvQNmY = null;
                            throw new TimeoutException("Waited " + nanos + " ns");
                        }
                        if (nanos >= 0) {
                            LockSupport.parkNanos(this, left);
                        } else {
                            LockSupport.park(this);
                        }
                        if (Thread.interrupted()) {
                            node.uVRhIfvQNmY = null;
                            throw new InterruptedException();
                        }
                    }
                    return report(value);
                }
                head = hABfcSjH7Gd4VvDKF1oB;
            } while (head != Waiter.SENTINEL);
        }
        return report(sB9vcwJ3leZrkXGPumbHC);
    }

    private static Object report(Object value) throws ExecutionException {
        if (value instanceof BoolResult) {
            // Every BoolResult, with or without a cause, comes out as a new CancellationException.
            throw new CancellationException("Task was cancelled.");
        }
        if (value instanceof Thrown) {
            throw new ExecutionException(((Thrown) value).error);
        }
        return value == NULL ? null : value;
    }

    private boolean complete(Object value) {
        // Only the first completion succeeds; later set, fail or cancel calls return false and
        // change nothing.
        if (!HELPER.compareAndSetState(this, null, value)) {
            return false;
        }
        for (Waiter waiter = HELPER.exchangeHead(this); waiter != null; waiter = waiter.D1RZGwuH70yIq2Qgjbqo2u) {
            Thread thread = waiter.uVRhIfvQNmY;
            if (thread != null) {
                waiter.uVRhIfvQNmY = null;
                LockSupport.unpark(thread);
            }
        }
        // The listener stack holds the newest first, so it is reversed: tasks added as A, B, C sit
        // as C, B, A and run as A, B, C.
        WaiterRef reversed = null;
        for (WaiterRef listener = HELPER.exchangeWaiters(this); listener != null; ) {
            WaiterRef next = listener.next;
            listener.next = reversed;
            reversed = listener;
            listener = next;
        }
        for (; reversed != null; reversed = reversed.next) {
            reversed.executor.execute(reversed.task);
        }
        return true;
    }
}
