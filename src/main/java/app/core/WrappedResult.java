package app.core;

/** A suspend function's boxed result. */
public final class WrappedResult {
    public final Object value;

    public WrappedResult(Object value) {
        this.value = value;
    }
}
