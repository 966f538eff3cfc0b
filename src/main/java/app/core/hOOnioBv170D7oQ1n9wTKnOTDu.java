package app.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter under the names its subclasses override. */
public abstract class hOOnioBv170D7oQ1n9wTKnOTDu extends RecyclerView.Adapter<PreferenceViewHolder> {
    /** The adapter's observers. */
    public final Observers sB9vcwJ3leZrkXGPumbHC = new Observers(this);
    /** Whether item ids are stable; applied when the first observer registers. */
    public boolean vk4zxoGqdJEEKPKhb9qKOAC;

    public static final class Observers {
        private final RecyclerView.Adapter<?> adapter;

        Observers(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public boolean uVRhIfvQNmY() {
            return adapter.hasObservers();
        }
    }

    public abstract long Q1cCiJmC8HtvN(int position);

    public abstract int bJ1YVtXYcrNYx7Q5uBZofSKJaWsd();

    public abstract int hTzdC1mLeeUGU0lUQZ(int position);

    public abstract PreferenceViewHolder bvmorBP1gqRyun2p(int viewType, ViewGroup parent);

    public abstract void qATj7cK4zJ8Vq3s(PreferenceViewHolder holder, int position);

    public abstract void cY4OsFZUMH(RecyclerView recyclerView);

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (!hasObservers()) {
            setHasStableIds(vk4zxoGqdJEEKPKhb9qKOAC);
        }
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public long getItemId(int position) {
        return Q1cCiJmC8HtvN(position);
    }

    @Override
    public int getItemCount() {
        return bJ1YVtXYcrNYx7Q5uBZofSKJaWsd();
    }

    @Override
    public int getItemViewType(int position) {
        return hTzdC1mLeeUGU0lUQZ(position);
    }

    @Override
    public PreferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return bvmorBP1gqRyun2p(viewType, parent);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder, int position) {
        qATj7cK4zJ8Vq3s(holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        cY4OsFZUMH(recyclerView);
    }
}
