package app.core;

import java.util.ArrayList;

/** The cards of a list; replace puts a card in place of the one with its id. */
public final class ToggleList {
    public final ArrayList<ToggleEntry> items = new ArrayList<>();
    public int size;

    public ToggleEntry get(int index) {
        return items.get(index);
    }

    public void add(ToggleEntry entry) {
        items.add(entry);
        size = items.size();
    }

    public void replace(Toggle toggle) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Toggle && ((Toggle) items.get(i)).id == toggle.id) {
                items.set(i, toggle);
            }
        }
    }
}
