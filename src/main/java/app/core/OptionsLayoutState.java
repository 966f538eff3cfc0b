/*
 * A mutable flag for whether the options list may scroll.
 */
package app.core;

public final class OptionsLayoutState {
    public boolean scrollEnabled;
}
