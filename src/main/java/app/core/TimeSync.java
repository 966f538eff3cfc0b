package app.core;

/** The last synchronised time; read both fields under LOCK. */
public final class TimeSync {
    public static final Object LOCK = new Object();
    public static boolean hasTime;
    public static long time;
}
