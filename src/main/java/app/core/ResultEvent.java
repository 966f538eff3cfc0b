package app.core;

/** The worker was interrupted with a stop reason code. */
public final class ResultEvent extends TaskEvent {
    public final int code;

    public ResultEvent(int code) {
        this.code = code;
    }
}
