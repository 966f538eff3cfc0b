package app.core;

import b.Waiter;

/** The atomic updates of a QueueNode future's fields and of its waiter nodes. */
public abstract class AtomicHelperBase {
    public abstract void setThread(Waiter waiter, Thread thread);

    public abstract void setNext(Waiter waiter, Waiter next);

    public abstract boolean compareAndSetHead(QueueNode future, Waiter expect, Waiter update);

    public abstract boolean compareAndSetWaiters(QueueNode future, WaiterRef expect, WaiterRef update);

    public abstract boolean compareAndSetState(QueueNode future, Object expect, Object update);

    /** Swaps the sentinel into the waiting threads' list and returns the list it held. */
    public abstract Waiter exchangeHead(QueueNode future);

    /** Swaps the sentinel into the listener list and returns the list it held. */
    public abstract WaiterRef exchangeWaiters(QueueNode future);
}
