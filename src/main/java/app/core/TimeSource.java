/*
 * Empty final class; TaskState keeps one in its timeSource field.
 */
package app.core;

public final class TimeSource {
}
