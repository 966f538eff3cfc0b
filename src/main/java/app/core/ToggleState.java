/*
 * Mutable holder of a context, a ToggleList of cards, and two untyped helpers.
 */
package app.core;

import android.content.Context;

public final class ToggleState {
    public Object transitioner;
    public Object timeSource;
    public final ToggleList entries = new ToggleList();
    public Context context;
}
