package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Requests waiting for the app list. */
public final class RequestQueue extends ConcurrentLinkedQueue<Object> {
}
