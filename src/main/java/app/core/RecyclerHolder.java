/*
 * Wraps a view that must be a RecyclerView, gives it a horizontal, non-reversed linear layout, and
 * keeps a mutable horizontal scroll offset.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The horizontal preview list that a content view is (dialog_tile_recycler_view_horizontal). */
public final class RecyclerHolder {
    public final Object recyclerView;
    public int scrolledX;

    /**
     * A view that is not a RecyclerView makes the cast throw ClassCastException.
     */
    public RecyclerHolder(View view) {
        ((RecyclerView) view).setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        this.recyclerView = view;
    }
}
