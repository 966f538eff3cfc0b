package app.core;

/** A result that asks for the work to be retried. */
public final class CancelFailure implements Failure {
    @Override
    public String message() {
        return "retry";
    }
}
