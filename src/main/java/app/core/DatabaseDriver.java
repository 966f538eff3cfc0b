package app.core;

/** Opens database connections by name; isAvailable tells whether it keeps a connection pool. */
public interface DatabaseDriver {
    DatabaseConnection openDatabase(String name);

    boolean isAvailable();
}
