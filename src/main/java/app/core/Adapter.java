package app.core;

/** The adapter a component binds through. */
public interface Adapter {
}
