package app.core;

/** The collections, with the widgets and items of the favourites feed. */
public class FeedRepository extends AppCollections {
    public final Items favoriteWidgets = new Items();
    public final Items favoriteItems = new Items();
}
