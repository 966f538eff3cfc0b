/*
 * Feeds a RecyclerView from a list of option rows, and hands view creation and binding to an
 * OptionViewFactory. Every bind also passes the onClick callback. Toggle rows always use view type
 * 1, and other rows use their own viewType.
 */
package app.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

/** The sheet's rows; a tap hands the row, its new value and its view to onClick. */
public final class AppOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OptionViewFactory factory;
    public final Function3 onClick;
    public final AppOptionsAdapter itemStore = this;
    public final Object layoutState = new OptionsLayoutState();
    public final ArrayList<OptionItem> items = new ArrayList<>();

    public AppOptionsAdapter(OptionViewFactory factory, Function3 onClick) {
        this.factory = factory;
        this.onClick = onClick;
    }

    /** Shows these rows; a list longer than a screenful scrolls. */
    public void replaceWith(List rows) {
        // Rows are replaced wholesale. More than 8 rows turns on scrolling, so 8 rows stay fixed
        // and 9 scroll, and the full notify rebinds every row.
        items.clear();
        items.addAll(rows);
        ((OptionsLayoutState) layoutState).scrollEnabled = items.size() > 8;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        OptionItem item = items.get(position);
        return item instanceof ToggleOption ? 1 : item.viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(factory.create(viewType)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        factory.bind(holder.itemView, items.get(position), onClick);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
