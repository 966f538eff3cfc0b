/*
 * Sums horizontal scroll deltas into the holder's scrolledX; scrolling 30 then -10 pixels raises
 * it by 20, and vertical deltas are ignored.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps how far the holder's list has scrolled. */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerHolder holder;

    public ScrollListener(int kind, RecyclerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        holder.scrolledX += dx;
    }
}
