package app.core;

/** A finished task: its result, its error, or an empty result. */
public final class Outcome {
    public final Object result;
    public final Exception error;
    public final boolean isEmptyResult;

    public Outcome(Object result, Exception error, boolean isEmptyResult) {
        this.result = result;
        this.error = error;
        this.isEmptyResult = isEmptyResult;
    }

    public Exception getError() {
        return error;
    }

    public Object getResult() {
        return result;
    }
}
