package app.core;

/** The scope a component's owner is set in. */
public interface OwnerScope {
}
