/*
 * Two names that point to one shared zero-length serializer array.
 */
package core;

import kotlinx.serialization.KSerializer;

public final class EmptySerializers {
    public static final KSerializer[] EMPTY_ARRAY = new KSerializer[0];
    public static final KSerializer[] EMPTY = EMPTY_ARRAY;
}
