package app.core;

/** The worker finished with a result (RetryFailure: success with output; CancelFailure: retry; else failure). */
public final class ErrorEvent extends TaskEvent {
    public final Failure failure;

    public ErrorEvent(Failure failure) {
        this.failure = failure;
    }
}
