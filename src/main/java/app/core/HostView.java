package app.core;

import android.content.Context;
import android.view.View;

/** The view that hosts a semantics tree of layout nodes. */
public class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
