/*
 * Forwards to Kotlin's startsWith and toIntOrNull. toIntOrNull returns null, not an exception, for
 * text that is not a number.
 */
package app.core;

import kotlin.text.StringsKt;

public final class StringConversions {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
