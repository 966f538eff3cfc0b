/*
 * Holds a context, a coroutine scope and a task queue.
 */
package app.core;

public final class NotificationPrompt {
    public Object context;
    public kotlinx.coroutines.CoroutineScope scope;
    public TaskQueue host;
}
