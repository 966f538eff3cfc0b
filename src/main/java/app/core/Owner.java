package app.core;

import android.content.ContentValues;

/** Owns the wallpaper world's table. */
public final class Owner {
    public final WorldDao dao;

    public Owner(WorldDao dao) {
        this.dao = dao;
    }

    /** The world's row as the world table stores it. */
    public static ContentValues load(WorldDatabaseImpl world) {
        ContentValues row = new ContentValues();
        row.put("id", world.id);
        row.put("data", world.data);
        return row;
    }
}
