/*
 * Checked exception whose message describes a nonzero status; a zero status leaves the message
 * null.
 */
package dralalio.launcher.categorization.database;

import app.core.FloatMath;

public final class BinaryAppCategoryDatabaseException extends Exception {
    public BinaryAppCategoryDatabaseException(int status) {
        super(status != 0 ? FloatMath.describe(status) : null, null);
    }
}
