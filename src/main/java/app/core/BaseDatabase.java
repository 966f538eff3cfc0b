package app.core;

/** Base of the app's Room database. */
public abstract class BaseDatabase extends AdapterContext {
}
