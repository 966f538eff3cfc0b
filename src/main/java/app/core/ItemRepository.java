package app.core;

import android.content.ContentValues;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dralalio.launcher.savesystem.Database;

/** Writes an item's own label (null restores the given one), then has the home screen read the apps again. */
public final class ItemRepository {
    public final HomeDatabase home;

    public ItemRepository(HomeDatabase home) {
        this.home = home;
    }

    public void setLabel(Database database, LauncherItem item, String label) {
        ContentValues values = new ContentValues();
        values.put("label", label);
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        db.update(item instanceof CacheKey ? "shortcuts" : "apps", 0, values, "id = ?", new Object[]{item.spec.id});
        home.refresh();
    }
}
