package app.core;

import android.view.View;

import java.util.List;

/** Dismisses views: hides each one at once, so dismiss never suspends. */
public class DismissController {
    public boolean dismissed;

    public Object dismiss(boolean animate, Object views, ContinuationBase completion) {
        if (views instanceof List) {
            for (Object view : (List) views) {
                ((View) view).setVisibility(View.GONE);
            }
        }
        dismissed = true;
        return kotlin.Unit.INSTANCE;
    }
}
