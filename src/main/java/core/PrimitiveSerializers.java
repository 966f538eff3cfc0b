/*
 * Exposes the app's shared string serializer under the KSerializer type.
 */
package core;

import kotlinx.serialization.KSerializer;

public final class PrimitiveSerializers {
    public static final KSerializer<String> STRING = app.core.StringSerializer.INSTANCE;
}
