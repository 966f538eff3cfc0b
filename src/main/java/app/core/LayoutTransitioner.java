/*
 * Toggles a card's details view and animates the change.
 */
package app.core;

import android.transition.TransitionManager;
import dralalio.launcher.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Expands or collapses a card, animating the layout change. */
public final class LayoutTransitioner {
    public void setExpanded(ConstraintLayout root, boolean expanded) {
        // This is called before the visibility change so the transition records the starting
        // layout and animates toward the new one.
        TransitionManager.beginDelayedTransition(root);
        View details = root.findViewById(R.id.expand_layout);
        details.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }
}
