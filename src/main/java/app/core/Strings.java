package app.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class Strings {
    /** indexOf with Kotlin's default mask: bit 2 starts at 0, bit 4 compares case-sensitively. */
    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** Collapses each run of c into one c. */
    public static String squeeze(String text, char c) {
        String s = String.valueOf(c);
        return text.replaceAll(Pattern.quote(s) + "+", Matcher.quoteReplacement(s));
    }
}
