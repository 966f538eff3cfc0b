package app.core;

import android.view.View;

/** An operation on a component's view, whose type is the visibility code it leads to (2 visible, 3 gone, 4 invisible). */
public final class ViewOperation {
    public final Component component;
    public final int type;

    public ViewOperation(View view, int type) {
        this.component = new Component(view);
        this.type = type;
    }

    public static final class Component {
        public final View view;

        Component(View view) {
            this.view = view;
        }
    }
}
