package app.core;

/** Holds the target that deferred calls reach. */
public final class DeferredOwner {
    public final Object target;

    public DeferredOwner(Object target) {
        this.target = target;
    }
}
