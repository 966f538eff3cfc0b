/*
 * Mutable pair of a view and the action to run on it.
 */
package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class Click {
    public Function1<View, Object> action;
    public View view;
}
