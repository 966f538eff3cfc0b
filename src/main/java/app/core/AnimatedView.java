package app.core;

import android.animation.Animator;

/** A view under a show/hide animation: state 0 idle, 1 hiding, 2 showing; the running animator. */
public final class AnimatedView {
    public final VisibilityAwareButton visibilityController;
    public int animationState;
    public Animator animator;

    public AnimatedView(VisibilityAwareButton visibilityController) {
        this.visibilityController = visibilityController;
    }
}
