/*
 * An empty final class; TaskGroup.DEFAULT holds one shared instance of it.
 */
package app.core;

public final class TaskConfig {
}
