/*
 * Forwards a raw KSerializer to NullableSerializers.nullable and returns its result unchanged.
 */
package core;

import kotlinx.serialization.KSerializer;

public final class SerialHelpers {
    public static KSerializer nullable(KSerializer serializer) {
        return NullableSerializers.nullable(serializer);
    }
}
