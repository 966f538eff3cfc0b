package app.core;

import android.view.View;

/** The API 30 helper, which keeps the view in its own field too. */
public final class ViewHelperApi30 extends ViewHelper {
    public View view;

    public ViewHelperApi30(int kind, View target) {
        super(kind, target);
    }
}
