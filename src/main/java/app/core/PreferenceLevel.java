package app.core;

import java.util.ArrayList;

/** One level of the preference list: its rows and the observers of its host's lifecycle. */
public final class PreferenceLevel {
    public final int titleRes;
    public final ArrayList<PreferenceItem> items = new ArrayList<>();
    public final ArrayList<ItemObserver> observers = new ArrayList<>();

    public PreferenceLevel(int titleRes) {
        this.titleRes = titleRes;
    }

    public PreferenceLevel add(PreferenceItem item) {
        items.add(item);
        return this;
    }
}
