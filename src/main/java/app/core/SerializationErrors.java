/*
 * Always throws the library's UnknownFieldException for the given element index.
 */
package app.core;

import kotlinx.serialization.UnknownFieldException;

public final class SerializationErrors {
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
