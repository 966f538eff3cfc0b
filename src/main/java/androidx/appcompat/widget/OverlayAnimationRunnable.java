/*
 * Runs one slide animation on the layout's top action bar. The mode is fixed at construction. Both
 * branches first halt the layout's action-bar offset animations. They then start a translationY
 * animation on mActionBarTop with the layout's shared top listener, and keep that animator in the
 * layout's current-animator field.
 */
package androidx.appcompat.widget;

import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * Slides the layout's top action bar back into view (mode 0) or up out of view (any other mode).
 */
public final class OverlayAnimationRunnable implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimationRunnable(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActionBarOverlayLayout layout = this.layout;
        switch (this.mode) {
            case 0:
                // Halting before animate() means this slide does not compete with one still
                // running on the same view.
                layout.haltActionBarHideOffsetAnimations();
                ViewPropertyAnimator showAnimator = layout.mActionBarTop.animate();
                showAnimator.translationY(0.0f);
                layout.mCurrentActionBarTopAnimator = showAnimator.setListener(layout.mTopAnimatorListener);
                return;
            default:
                layout.haltActionBarHideOffsetAnimations();
                ViewPropertyAnimator hideAnimator = layout.mActionBarTop.animate();
                // Moving up by the full height puts the bar's bottom edge at its original top; for
                // example, a 56-pixel bar goes to -56.
                hideAnimator.translationY(-layout.mActionBarTop.getHeight());
                layout.mCurrentActionBarTopAnimator = hideAnimator.setListener(layout.mTopAnimatorListener);
                return;
        }
    }
}
