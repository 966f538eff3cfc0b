package app.core;

import b.hXO4Xqr4qyavf;

/** The atomic updates of a QueueNode future's fields and of its waiter nodes. */
public abstract class AtomicHelperBase {
    public abstract void setThread(hXO4Xqr4qyavf waiter, Thread thread);

    public abstract void setNext(hXO4Xqr4qyavf waiter, hXO4Xqr4qyavf next);

    public abstract boolean compareAndSetHead(QueueNode future, hXO4Xqr4qyavf expect, hXO4Xqr4qyavf update);

    public abstract boolean compareAndSetWaiters(QueueNode future, WaiterRef expect, WaiterRef update);

    public abstract boolean compareAndSetState(QueueNode future, Object expect, Object update);

    /** Swaps the sentinel into the waiting threads' list and returns the list it held. */
    public abstract hXO4Xqr4qyavf exchangeHead(QueueNode future);

    /** Swaps the sentinel into the listener list and returns the list it held. */
    public abstract WaiterRef exchangeWaiters(QueueNode future);
}
