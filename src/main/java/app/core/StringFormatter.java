/*
 * Joins the parts in order, so format(3, 4, "(", ", ", ")") gives "(3, 4)".
 */
package app.core;

public final class StringFormatter {
    public static String format(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
