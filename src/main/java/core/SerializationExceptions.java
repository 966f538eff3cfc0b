/*
 * Always throws kotlinx.serialization's UnknownFieldException carrying the given element index;
 * never returns normally.
 */
package core;

import kotlinx.serialization.UnknownFieldException;

public final class SerializationExceptions {
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
