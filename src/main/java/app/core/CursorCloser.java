package app.core;

import android.database.Cursor;

public final class CursorCloser {
    /** Closes the cursor after a failure; a close error is added to the failure. */
    public static void closeSuppressed(Cursor cursor, Throwable failure) {
        try {
            cursor.close();
        } catch (Throwable closeError) {
            failure.addSuppressed(closeError);
        }
    }
}
