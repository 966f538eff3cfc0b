package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

public final class RecyclerUtils {
    /** The lifecycle holder set on the view or its nearest ancestor (tag lifecycle_holder), or null. */
    public static LifecycleHolder findHolder(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object holder = ((View) v).getTag(R.id.lifecycle_holder);
            if (holder != null) {
                return (LifecycleHolder) holder;
            }
        }
        return null;
    }

    /** Tells the list and its adapter that the child leaves the window (RecyclerView's dispatchChildDetached). */
    @SuppressWarnings("unchecked")
    public static void dispatchChildDetached(RecyclerView recyclerView, View child) {
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
        recyclerView.onChildDetachedFromWindow(child);
        if (recyclerView.getAdapter() != null && holder != null) {
            ((RecyclerView.Adapter<RecyclerView.ViewHolder>) recyclerView.getAdapter()).onViewDetachedFromWindow(holder);
        }
    }
}
