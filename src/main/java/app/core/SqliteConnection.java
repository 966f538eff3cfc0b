package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** A connection on an open SQLite database. */
public final class SqliteConnection implements DatabaseConnection {
    public final SupportSQLiteDatabase database;

    public SqliteConnection(SupportSQLiteDatabase database) {
        this.database = database;
    }
}
