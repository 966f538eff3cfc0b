/*
 * Single callback that takes a boolean background flag.
 */
package app.core;

public interface VisibilityListener {
    void notifyVisibility(boolean background);
}
