package app.core;

/** Something attached through a handle. */
public interface AttachTarget {
    void attach();
}
