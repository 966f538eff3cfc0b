package app.core;

/** Completes a started task's future; tag names the task while it is being set up. */
public final class TaskState {
    public TimeSource timeSource;
    public CompletionSource completion;
    public Object tag;

    public void set(Object value) {
        completion.completer.set(value);
    }

    public void fail(Throwable error) {
        completion.completer.fail(error);
    }
}
