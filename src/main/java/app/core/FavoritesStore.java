package app.core;

import android.content.Context;

/** The music app choice: its collections and its setting. */
public class FavoritesStore {
    public final Context context;
    public final Object lists;
    public final Object settings;

    public FavoritesStore(Context context, Object lists, Object settings) {
        this.context = context;
        this.lists = lists;
        this.settings = settings;
    }
}
