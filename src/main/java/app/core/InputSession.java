package app.core;

/** An input session: its owner and the last time window reported to it. */
public final class InputSession {
    public final Object owner;
    public long windowStart;
    public long windowEnd;

    public InputSession(Object owner) {
        this.owner = owner;
    }

    public void onTimed(long start, long end) {
        windowStart = start;
        windowEnd = end;
    }
}
