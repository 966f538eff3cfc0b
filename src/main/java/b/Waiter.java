package b;

import app.core.QueueNode;

/** A thread waiting for a QueueNode future (uVRhIfvQNmY the thread, D1RZGwuH70yIq2Qgjbqo2u the next waiter). */
public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(false);
    public volatile Thread uVRhIfvQNmY;
    public volatile Waiter D1RZGwuH70yIq2Qgjbqo2u;

    Waiter(boolean unused) {
    }

    public Waiter() {
        QueueNode.HELPER.setThread(this, Thread.currentThread());
    }
}
