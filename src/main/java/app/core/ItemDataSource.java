package app.core;

import android.content.Context;

/** The launcher's items and what the user marked among them, such as the music app. */
public class ItemDataSource extends FavoritesStore {
    public ItemDataSource(Context context, Object lists, Object settings) {
        super(context, lists, settings);
    }
}
