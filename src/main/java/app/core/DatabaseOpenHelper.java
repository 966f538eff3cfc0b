package app.core;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** An SQLite open helper a driver opens its connections through. */
public interface DatabaseOpenHelper extends SupportSQLiteOpenHelper {
}
