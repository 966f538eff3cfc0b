/*
 * Holds one shared ConfigFactory, built once at class load from sRGB color parameters and fixed
 * arguments.
 */
package app.core;

public abstract class Defaults {
    public static final ConfigFactory DEFAULT;

    static {
        ColorParams params = new ColorParams(ColorSpaces.SRGB, 0, 0);
        DEFAULT = ConfigFactory.create(ConfigFactory.TYPE_DEFAULT, 0L, null, null, 0L, 0L, params, 15204351);
    }
}
