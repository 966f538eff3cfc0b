package app.core;

/** Settings of a thread factory. */
public final class ThreadConfig {
}
