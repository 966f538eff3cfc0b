/*
 * Singleton IconSource whose id is always "default" and whose icon is the shared DefaultFontIcon
 * instance, held in a static field.
 */
package app.core;

public final class DefaultFontSource implements IconSource {
    public static final DefaultFontSource instance = new DefaultFontSource();
    public static final DefaultFontIcon icon = DefaultFontIcon.instance;

    @Override
    public final String getId() {
        return "default";
    }

    @Override
    public final IconSpec getIcon() {
        return icon;
    }
}
