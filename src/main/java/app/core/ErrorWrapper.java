package app.core;

/** A failed outcome handed to a ResultHandler in place of a value. */
public final class ErrorWrapper {
    public final Exception exception;

    public ErrorWrapper(Exception exception) {
        this.exception = exception;
    }
}
