/*
 * Handles a tap on one indexed entry by comparing its index with the holder's current selection,
 * redrawing the two affected icons when they differ, and then always starting a selection task on
 * the host's scope.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Disables the given views, moves the selection to the tapped index (updating the
 * icons of the newly and previously selected entries) and then launches a selection task.
 */
public final class ToggleClickListener implements View.OnClickListener {

    public final GalleryHost screen;
    public final int index;
    public final ArrayList clickableViews;
    public final DismissTarget selection;
    public final LinkedHashMap imageViews;
    public final int mode;
    public final ClickCallback callback;

    public ToggleClickListener(GalleryHost screen, int index, ArrayList clickableViews,
                                DismissTarget selection, LinkedHashMap imageViews,
                                int mode, ClickCallback callback) {
        this.screen = screen;
        this.index = index;
        this.clickableViews = clickableViews;
        this.selection = selection;
        this.imageViews = imageViews;
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Every listed view is made unclickable first, and nothing here re-enables them; the casts
        // assume the list holds only Views.
        for (Object o : clickableViews) {
            ((View) o).setClickable(false);
        }
        // The old index is read before being overwritten so the previously selected icon can still
        // be redrawn with it.
        final int previous = selection.current;
        if (index != previous) {
            selection.current = index;
            Integer key = Integer.valueOf(index);
            ImageView fresh = (ImageView) imageViews.get(key);
            // A missing map entry is tolerated, so an index with no registered view just leaves
            // that icon unchanged.
            if (fresh != null) fresh.setImageDrawable(DrawableFactory.createIcon(mode, selection, selection.current));
            ImageView stale = (ImageView) imageViews.get(Integer.valueOf(previous));
            if (stale != null) stale.setImageDrawable(DrawableFactory.createIcon(mode, selection, previous));
        }
        // This runs even when the index was already selected, so a repeat tap still launches the
        // task.
        ScopeOwner host = this.screen;
        CoroutineRunner.launch(
                host.scope, null, 0, new SelectionTask(host, callback, selection, null, 17), 3);
    }
}
