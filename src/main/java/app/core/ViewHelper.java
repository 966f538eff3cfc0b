package app.core;

import android.view.View;

/** Helper bound to one view, chosen by kind. */
public class ViewHelper {
    public final int kind;
    public final View target;

    public ViewHelper(int kind, View target) {
        this.kind = kind;
        this.target = target;
    }
}
