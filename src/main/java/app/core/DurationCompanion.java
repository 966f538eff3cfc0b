/*
 * An empty final class; Duration keeps its single shared instance.
 */
package app.core;

public final class DurationCompanion {
}
