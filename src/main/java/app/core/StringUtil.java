package app.core;

/** String building of the merged bases. */
public final class StringUtil {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
