package app.core;

/** A successful result carrying the worker's output. */
public final class RetryFailure implements Failure {
    public final RetryInfo info;

    public RetryFailure(RetryInfo info) {
        this.info = info;
    }

    @Override
    public String message() {
        return "success";
    }
}
