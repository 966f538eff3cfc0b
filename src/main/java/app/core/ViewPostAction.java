package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** Posted retry (kind 7): tries the pending action again once the list is not computing a layout. */
public final class ViewPostAction implements Runnable {
    public final RecyclerView recyclerView;
    public final PendingAction action;

    public ViewPostAction(int kind, RecyclerView recyclerView, PendingAction action) {
        this.recyclerView = recyclerView;
        this.action = action;
    }

    @Override
    public void run() {
        LogUtil.postUntilNotComputing(this.recyclerView, this.action);
    }
}
