/*
 * Forwards missing-field reporting to MissingFieldErrors, which throws for absent required fields.
 */
package core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FieldErrors {
    public static void throwMissing(int seen, int goldenMask, SerialDescriptor descriptor) {
        MissingFieldErrors.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
