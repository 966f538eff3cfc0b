package app.core;

/** Recent apps come from the usage stats, so they can be suggested. */
public final class ProcessSource {
}
