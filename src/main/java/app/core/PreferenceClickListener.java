package app.core;

import android.view.View;

/** A row's click: a screen row opens its level; any other row acts and may be bound again. */
public final class PreferenceClickListener implements View.OnClickListener {
    public final PreferenceItem item;
    public final PreferenceAdapter adapter;
    public final PreferenceItemHolder holder;

    public PreferenceClickListener(PreferenceItem item, PreferenceAdapter adapter, PreferenceItemHolder holder, int kind) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (item instanceof ScreenPreference) {
            adapter.levelStack.push(((ScreenPreference) item).screen.createLevel(view.getContext()));
            adapter.notifyDataSetChanged();
        } else if (item.onClick(holder)) {
            adapter.notifyItemChanged(holder.getBindingAdapterPosition());
        }
    }
}
