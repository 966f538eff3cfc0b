/*
 * Fades a TextView out and then detaches it from its parent, as two chained steps of the same
 * runnable.
 */
package app.core;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public final class FadeOutRunnable implements Runnable {
	public final int step;
	public final TextView view;

	public FadeOutRunnable(TextView view, int step) {
		this.step = step;
		this.view = view;
	}

	@Override
	public final void run() {
		int step = this.step;
		TextView view = this.view;
		// Step 0 starts the alpha animation and registers a step-1 runnable as its end action. Any
		// other step removes the view.
		switch (step) {
			case 0: {
				view.animate().alpha(0.0f).setDuration(Durations.inWholeMilliseconds(Durations.FADE_DURATION)).withEndAction(new FadeOutRunnable(view, 1)).start();
				return;
			}
			default: {
				ViewParent parent = view.getParent();
				ViewGroup vg;
				// A parent that is not a ViewGroup, or no parent at all, leaves the view in place.
				if (parent instanceof ViewGroup) {
					vg = (ViewGroup) parent;
				} else {
					vg = null;
				}
				if (vg != null) {
					vg.removeView(view);
				}
			}
		}
	}
}
