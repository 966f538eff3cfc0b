package app.core;

/** The clock reading (System.nanoTime) when a call began. */
public final class CallerState {
    public final long startedAt;

    public CallerState(long startedAt) {
        this.startedAt = startedAt;
    }
}
