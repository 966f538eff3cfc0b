package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** The mark of a single-choice row: a radio (mode 0) or a check box, on for the chosen index. */
public final class DrawableFactory {
    public static Drawable createIcon(int mode, DismissTarget selection, int index) {
        boolean on = selection.current == index;
        int res = mode == 0 ? (on ? android.R.drawable.radiobutton_on_background : android.R.drawable.radiobutton_off_background)
                : (on ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        return Resources.getSystem().getDrawable(res, null);
    }
}
