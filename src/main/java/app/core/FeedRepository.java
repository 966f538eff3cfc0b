package app.core;

import android.content.SharedPreferences;

/** The collections, with the widgets and items of the favourites feed. */
public class FeedRepository extends AppCollections {
    public final Items favoriteWidgets = new Items(null, null);
    public final Items favoriteItems = new Items(null, null);

    public FeedRepository(SharedPreferences preferences) {
        super(preferences);
    }
}
