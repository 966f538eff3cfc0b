package app.core;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class Animations {
    /** Slides the view in from offsetY below; the animator starts with the view's next frame. */
    public static ViewPropertyAnimator offset(float offsetX, float offsetY, int flags, View view, boolean fade) {
        view.setTranslationX(offsetX);
        view.setTranslationY(offsetY);
        return view.animate().translationX(0f).translationY(0f);
    }
}
