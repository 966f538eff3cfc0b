package b;

import app.core.QueueNode;

/** A thread waiting for a QueueNode future (uVRhIfvQNmY the thread, D1RZGwuH70yIq2Qgjbqo2u the next waiter). */
public final class hXO4Xqr4qyavf {
    public static final hXO4Xqr4qyavf SENTINEL = new hXO4Xqr4qyavf(false);
    public volatile Thread uVRhIfvQNmY;
    public volatile hXO4Xqr4qyavf D1RZGwuH70yIq2Qgjbqo2u;

    hXO4Xqr4qyavf(boolean unused) {
    }

    public hXO4Xqr4qyavf() {
        QueueNode.HELPER.setThread(this, Thread.currentThread());
    }
}
