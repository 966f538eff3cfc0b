/*
 * Shared defaults: one DefaultValue and a SizeValue built with 5.
 */
package app.core;

public abstract class Placeholders {
    public static final DefaultValue DEFAULT_VALUE = new DefaultValue();
    public static final SizeValue DEFAULT_SIZE = new SizeValue(5);
}
