/*
 * One shared zero-length serializer array; being empty, it cannot be changed.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerUtils {
    public static final KSerializer[] EMPTY_SERIALIZERS = new KSerializer[0];
}
