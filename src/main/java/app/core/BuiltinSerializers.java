/*
 * Forwards to kotlinx.serialization's nullable wrapper, giving a serializer that also handles
 * null.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class BuiltinSerializers {
    public static KSerializer getNullable(KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }
}
