package app.core;

/** The work-result task's log tag. */
public final class Tags {
    public static final int TAG = 0;
}
