package app.core;

/** The wallpaper world as the wallpaper keeps it in memory: its id and its serialized state. */
public final class WorldDatabaseImpl {
    public final long id;
    public final String data;

    public WorldDatabaseImpl(long id, String data) {
        this.id = id;
        this.data = data;
    }
}
