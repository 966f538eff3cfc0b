package app.core;

/** A Result (its value, or the failure) handed on as one value to the caller's frame. */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
