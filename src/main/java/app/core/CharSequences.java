package app.core;

import kotlin.text.StringsKt;

public final class CharSequences {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static Character firstCharOrNull(CharSequence text) {
        return text.length() == 0 ? null : text.charAt(0);
    }

    /** The part after the last delimiter, or missing when there is none. */
    public static String afterLast(char delimiter, String text, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index == -1 ? missing : text.substring(index + 1);
    }
}
