package app.core;

public final class CharClassifier {
    /** Spaces, punctuation and symbols, which a label's first letter is looked for past. */
    public static boolean isSkippable(char c) {
        return !Character.isLetterOrDigit(c);
    }
}
