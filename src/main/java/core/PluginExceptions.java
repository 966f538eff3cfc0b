/*
 * Forwards missing-field reporting to MissingFieldErrors, which throws naming absent required
 * fields.
 */
package core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PluginExceptions {
    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFieldErrors.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
