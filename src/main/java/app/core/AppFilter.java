package app.core;

/** Decides which apps the app list takes. */
public interface AppFilter {
    boolean accepts(Object item);
}
