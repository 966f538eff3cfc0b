/*
 * Declares the checked exceptions for when the category database can't be used. One wraps a
 * retrieval failure and compares by the identity of that cause. The other is a shared instance
 * with no cause, and all of its instances compare equal.
 */
package dralalio.launcher.categorization;

import dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException;

public abstract class AppCategoryDatabaseProvider$DatabaseUnavailableException extends Exception {

    public AppCategoryDatabaseProvider$DatabaseUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }


    public static final class DatabaseRetrievalException extends AppCategoryDatabaseProvider$DatabaseUnavailableException {
        public final CategoryDatabaseRetrievalException cause;

        public DatabaseRetrievalException(CategoryDatabaseRetrievalException cause) {
            // The superclass gets a null cause; the real cause is kept in the field below and
            // returned by the getCause override.
            super("Error while retrieving the database", null);
            this.cause = cause;
        }

        @Override
        public Throwable getCause() {
            return cause;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AppCategoryDatabaseProvider$DatabaseUnavailableException.DatabaseRetrievalException)) return false;
            AppCategoryDatabaseProvider$DatabaseUnavailableException.DatabaseRetrievalException that = (AppCategoryDatabaseProvider$DatabaseUnavailableException.DatabaseRetrievalException) o;
            // Compares the causes by reference, so two wrappers of equal but distinct retrieval
            // exceptions are not equal.
            return cause == that.cause;
        }

        @Override
        public int hashCode() {
            // Requires a non-null cause; with null, this call throws NullPointerException.
            return cause.hashCode();
        }

        @Override
        public String toString() {
            return "DatabaseRetrievalException(cause=" + cause + ")";
        }
    }


    public static final class AccessModeUnavailable extends AppCategoryDatabaseProvider$DatabaseUnavailableException {
        /**
         * Shared instance for callers that need no per-use data; the class is still constructible,
         * and equals treats all instances alike.
         */
        public static final AppCategoryDatabaseProvider$DatabaseUnavailableException.AccessModeUnavailable INSTANCE = new AppCategoryDatabaseProvider$DatabaseUnavailableException.AccessModeUnavailable("Requested access mode is unavailable", null);

        public AccessModeUnavailable(String message, Throwable cause) {
            super(message, cause);
        }

        @Override
        public Throwable getCause() {
            // Always null, whatever cause was passed to the constructor.
            return null;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AppCategoryDatabaseProvider$DatabaseUnavailableException.AccessModeUnavailable)) return false;
            // Any two instances are equal, which is why hashCode returns the same constant for all
            // of them.
            return true;
        }

        @Override
        public int hashCode() {
            return -623246897;
        }

        @Override
        public String toString() {
            return "AccessModeUnavailable";
        }
    }
}
