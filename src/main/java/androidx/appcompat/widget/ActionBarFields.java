/*
 * Copies an ActionBarContainer's split and stacked flags and its three background drawables into
 * final fields, all in one constructor call, so later reads see a single snapshot.
 */
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

/** An ActionBarContainer's package-private background fields, read at once for app.core's drawable. */
public final class ActionBarFields {
    public final boolean mIsSplit, mIsStacked;
    public final Drawable mBackground, mStackedBackground, mSplitBackground;

    public ActionBarFields(Object target) {
        // The cast throws ClassCastException for any target that is not an ActionBarContainer.
        ActionBarContainer c = (ActionBarContainer) target;
        mIsSplit = c.mIsSplit;
        mIsStacked = c.mIsStacked;
        mBackground = c.mBackground;
        mStackedBackground = c.mStackedBackground;
        mSplitBackground = c.mSplitBackground;
    }
}
