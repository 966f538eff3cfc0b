/*
 * Two theme modes, LIGHT then DARK, in that declaration order.
 */
package app.core;

public enum ThemeMode {
    LIGHT, DARK
}
