package app.core;

/** Tasks started together with a load of the page the source holds. */
public abstract class TaskGroup {
    public static final TaskConfig DEFAULT = new TaskConfig();

    public TaskLoader loader;
    public ValueCell source;

    public abstract PendingTask start();
}
