package dralalio.launcher.categorization.source;

/** The category database could not be read from its source. */
public final class CategoryDatabaseRetrievalException extends Exception {
    public CategoryDatabaseRetrievalException(String message, Throwable cause) {
        super(message, cause);
    }
}
