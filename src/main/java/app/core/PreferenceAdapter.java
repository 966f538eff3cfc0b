/*
 * Shows preference items from the level at the top of a stack in a RecyclerView, starting at a
 * lazily created root level. Item count, ids, view types and binding all read the current top, so
 * changing the stack changes what each position means. View types choose the row layout, and item
 * change notices go to the current level's observers.
 */
package app.core;

import android.animation.StateListAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Stack;

public final class PreferenceAdapter extends RecyclerView.Adapter<PreferenceViewHolder>
        implements ItemObserver {
    public static final LazyValue ROOT_LEVEL;

    public StateListAnimator defaultAnimator;
    public PreferenceHost preferenceHost;

    /**
     * The top of the stack is the level being shown, and the constructor pushes the root so peek
     * finds a level from the start.
     */
    public final Stack<PreferenceLevel> levelStack;

    static {
        RootLevelInitializer initializer = RootLevelInitializer.INSTANCE;
        ROOT_LEVEL = new LazyValue(initializer);
    }

    public PreferenceAdapter() {
        levelStack = new Stack<>();
        levelStack.push((PreferenceLevel) ROOT_LEVEL.getValue());
        // stable ids cannot be switched on once observers are registered
        if (hasObservers()) {
            Failures.raise("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            throw null;
        }
        setHasStableIds(true);
    }

    public final PreferenceLevel currentLevel() {
        return levelStack.peek();
    }

    @Override
    public long getItemId(int position) {
        // Ids are item hash codes, so two items with equal hashes share an id, and an item keeps
        // its id only while its hash stays unchanged.
        return ((PreferenceItem) currentLevel().items.get(position)).hashCode();
    }

    @Override
    public int getItemCount() {
        return currentLevel().items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((PreferenceItem) currentLevel().items.get(position)).getViewType();
    }

    @Override
    public PreferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;

        // Types -4, -3 and -2 pick the image, accent button and category layouts; every other
        // type, including positive widget layouts, starts from the plain preference row.
        switch (viewType) {
            default:
                itemView = inflater.inflate(R.layout.map_preference, parent, false);
                break;

            case -4:
                itemView = inflater.inflate(R.layout.map_image_preference, parent, false);
                break;

            case -3:
                itemView = inflater.inflate(R.layout.map_accent_button_preference, parent, false);
                break;

            case -2:
                itemView = inflater.inflate(R.layout.map_preference_category, parent, false);
                break;
        }

        // Each row gets its own clone of the default animator; if clone is unavailable, the
        // NoSuchMethodError is swallowed and the row gets null.
        StateListAnimator animator = null;
        try {
            if (defaultAnimator != null) {
                animator = defaultAnimator.clone();
            }
        } catch (NoSuchMethodError ex) {
            // ignore NoSuchMethodError
        }

        itemView.setStateListAnimator(animator);

        // A positive view type is itself a layout resource, inflated as the widget inside the
        // row's widget frame.
        if (viewType > 0) {
            ViewGroup parentGroup = itemView.findViewById(R.id.map_widget_frame);
            inflater.inflate(viewType, parentGroup, true);
        }

        return new PreferenceItemHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder, int position) {
        PreferenceItemHolder itemHolder = (PreferenceItemHolder) holder;
        PreferenceItem item = (PreferenceItem) currentLevel().items.get(position);
        item.bind(itemHolder);

        // Items marked NonClickablePreference get no click listener from here.
        if (!(item instanceof NonClickablePreference)) {
            itemHolder.itemView.setOnClickListener(new PreferenceClickListener(
                    item, this, itemHolder, 2));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only a LinearLayoutManager is accepted, and any other manager fails the check. The
        // adapter registers itself only when a holder with a registry is found.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LifecycleHolder host = RecyclerUtils.findHolder(recyclerView);
            if (host != null) {
                AttachListenerRegistry registry = host.getRegistry();
                if (registry != null) {
                    registry.attach(this);
                }
            }
        } else {
            Checks.fail("ModernAndroidPreferences requires a LinearLayoutManager");
        }
    }

    @Override
    public void onItemsChanged(LifecycleHolder holder,
                               ItemPayload extra) {
        // Only observers of the current level hear about changes, and other levels on the stack
        // are skipped.
        ArrayList<ItemObserver> observers = currentLevel().observers;

        for (int i = 0, c = observers.size(); i < c; ++i) {
            observers.get(i).onItemsChanged(holder, extra);
        }
    }
}
