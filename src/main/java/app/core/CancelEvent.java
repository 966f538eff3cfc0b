package app.core;

/** The worker threw: its run failed with this failure. */
public final class CancelEvent extends TaskEvent {
    public final Failure failure;

    public CancelEvent(Failure failure) {
        this.failure = failure;
    }
}
