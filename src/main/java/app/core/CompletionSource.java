package app.core;

/** The future of a started task, completed through its TaskState. */
public final class CompletionSource {
    public final TaskState state;
    public final QueueNode completer = new QueueNode();

    public CompletionSource(TaskState state) {
        this.state = state;
    }
}
