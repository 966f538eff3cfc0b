/*
 * Ties an Animator's run to an AnimatedView. On start it shows the view and records the animator
 * with state 1. On end it clears both and, unless the run was canceled, applies the end visibility
 * and calls the callback.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public boolean canceled;
    public final boolean endVisible;
    public final EndCallback endCallback;
    public final AnimatedView view;

    public VisibilityAnimatorListener(final AnimatedView view, final boolean endVisible, final EndCallback endCallback) {
        this.view = view;
        this.endVisible = endVisible;
        this.endCallback = endCallback;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        AnimatedView view = this.view;
        view.animationState = 0;
        view.animator = null;
        // Animator calls onAnimationEnd after onAnimationCancel. A canceled run therefore still
        // resets the view's state but skips the visibility change and the callback.
        if (this.canceled) {
            return;
        }
        view.visibilityController.setVisibility(this.endVisible ? 8 : 4, this.endVisible);
        if (this.endCallback != null) {
            this.endCallback.onEnd();
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        AnimatedView view = this.view;
        view.visibilityController.setVisibility(0, this.endVisible);
        view.animationState = 1;
        view.animator = animator;
        // Cleared on each start so an earlier cancel does not block the end of a restarted run.
        this.canceled = false;
    }
}
