/*
 * Reads a colour resource, resolved against the context's own theme.
 */
package app.core;

public final class ColorResolver {
    public static int resolve(int resId, ThemeContext context) {
        return context.getResources().getColor(resId, context.getTheme());
    }
}
