/*
 * A mutable pair of a package name and a display label, both null until set.
 */
package app.core;

public final class ItemInfo {
    public String packageName;
    public CharSequence label;
}
