package app.core;

/** Cleans a label for display: no control or format characters, no surrounding blanks. */
public final class TextSanitizer {
    public static String sanitize(CharSequence text) {
        return text.toString().replaceAll("[\\p{Cc}\\p{Cf}]", "").trim();
    }
}
