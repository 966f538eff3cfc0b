package app.core;

/** Marks a slot that holds no value yet. */
public final class Sentinel {
    public static final Object UNIT = new Object();
}
