/*
 * Provides the atomic field operations declared by the parent class, using sun.misc.Unsafe with
 * field offsets resolved once in the static initializer. Three QueueNode fields (head, waiters,
 * state) and two Waiter fields (thread, next) are addressed by offset. The compare-and-set methods
 * update these fields atomically. The exchange methods swap in a sentinel and return the prior
 * value, while setNext and setThread do plain writes. The offsets fit only the exact fields named,
 * so renaming any of them makes class initialization fail.
 */
package b;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import app.core.AtomicHelperBase;
import app.core.ErrorReporter;
import app.core.Logger;
import app.core.QueueNode;
import app.core.UnsafeAccessAction;
import app.core.WaiterRef;
import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends AtomicHelperBase {

    public static final Unsafe unsafe;
    public static final long headOffset;
    public static final long nextOffset;
    public static final long stateOffset;
    public static final long threadOffset;
    public static final long waitersOffset;

    // Resolves Unsafe and the field offsets used for the lock-free updates below.
    static {
        Unsafe localUnsafe;
        try {
            // Unsafe.getUnsafe throws SecurityException for callers not loaded by the boot class
            // loader, so a privileged action is tried next.
            localUnsafe = Unsafe.getUnsafe();
        } catch (SecurityException tryReflectionInstead) {
            try {
                localUnsafe = (Unsafe) AccessController.doPrivileged(new UnsafeAccessAction(0));
            } catch (PrivilegedActionException e) {
                Logger.warn("Could not initialize intrinsics", (Throwable)
                        e.getCause());
                throw null;
            }
        }
        try {
            // Each name must match a declared field exactly, or NoSuchFieldException stops
            // initialization.
            headOffset = localUnsafe.objectFieldOffset(QueueNode.class.getDeclaredField("hABfcSjH7Gd4VvDKF1oB"));
            waitersOffset = localUnsafe.objectFieldOffset(QueueNode.class.getDeclaredField("vk4zxoGqdJEEKPKhb9qKOAC"));
            stateOffset = localUnsafe.objectFieldOffset(QueueNode.class.getDeclaredField("sB9vcwJ3leZrkXGPumbHC"));
            threadOffset = localUnsafe.objectFieldOffset(Waiter.class.getDeclaredField("uVRhIfvQNmY"));
            nextOffset = localUnsafe.objectFieldOffset(Waiter.class.getDeclaredField("D1RZGwuH70yIq2Qgjbqo2u"));
            unsafe = localUnsafe;
        } catch (NoSuchFieldException e) {
            ErrorReporter.report(e);
            throw null;
        }
    }

    @Override
    public final boolean compareAndSetState(QueueNode queueNode, Object obj, Object obj2) {
        boolean z;
        // The swap is retried only while the field still holds the expected value. A failure with
        // the field unchanged loops again, and a failure because another value is present returns
        // false.
        do {
            z = unsafe.compareAndSwapObject(queueNode, stateOffset, obj, obj2);
            if (z) {
                return true;
            }
        } while (unsafe.getObject(queueNode, stateOffset) == obj);
        return false;
    }

    @Override
    public final WaiterRef exchangeWaiters(QueueNode queueNode) {
        WaiterRef waiterRef;
        WaiterRef waiterRef2 = WaiterRef.SENTINEL;
        do {
            waiterRef = queueNode.vk4zxoGqdJEEKPKhb9qKOAC;
            // If the waiters are already the sentinel, the sentinel is returned with no write, so
            // repeated calls change nothing.
            if (waiterRef2 == waiterRef) {
                break;
            }
        } while (!compareAndSetWaiters(queueNode, waiterRef, waiterRef2));
        return waiterRef;
    }

    @Override
    public final void setNext(Waiter waiter, Waiter waiter2) {
        // A plain put with no compare step, so the last writer wins.
        unsafe.putObject(waiter, nextOffset, waiter2);
    }

    @Override
    public final boolean compareAndSetHead(QueueNode queueNode, Waiter waiter, Waiter waiter2) {
        boolean z;
        do {
            z = unsafe.compareAndSwapObject(queueNode, headOffset, waiter, waiter2);
            if (z) {
                return true;
            }
        } while (unsafe.getObject(queueNode, headOffset) == waiter);
        return false;
    }

    @Override
    public final void setThread(Waiter waiter, Thread th) {
        unsafe.putObject(waiter, threadOffset, th);
    }

    @Override
    public final Waiter exchangeHead(QueueNode queueNode) {
        Waiter waiter;
        Waiter waiter2 = Waiter.SENTINEL;
        do {
            // Follows the same pattern as exchangeWaiters: the previous head is returned and the
            // sentinel is left in its place.
            waiter = queueNode.hABfcSjH7Gd4VvDKF1oB;
            if (waiter2 == waiter) {
                break;
            }
        } while (!compareAndSetHead(queueNode, waiter, waiter2));
       return waiter;
    }

    @Override
    public final boolean compareAndSetWaiters(QueueNode queueNode, WaiterRef waiterRef, WaiterRef waiterRef2) {
        boolean z;
        do {
            z = unsafe.compareAndSwapObject(queueNode, waitersOffset, waiterRef, waiterRef2);
            if (z) {
                return true;
            }
        } while (unsafe.getObject(queueNode, waitersOffset) == waiterRef);
        return false;
    }


}
