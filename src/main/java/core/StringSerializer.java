/*
 * Re-exports app.core.StringSerializer.INSTANCE as a KSerializer<String> constant under core.
 */
package core;

import kotlinx.serialization.KSerializer;

public final class StringSerializer {
    public static final KSerializer<String> INSTANCE = app.core.StringSerializer.INSTANCE;
}
