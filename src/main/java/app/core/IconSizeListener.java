package app.core;

/** Stores the icon size the slider settled on, kept within 70..150 percent. */
public final class IconSizeListener implements Factory {
    public static final String ICON_SIZE_PERCENTAGE = "dralalio.launcher.key.ICON_SIZE_PERCENTAGE";
    public final IconPackState host;

    public IconSizeListener(int kind, IconPackState host) {
        this.host = host;
    }

    @Override
    public Object apply(Object value) {
        int percent = Math.min(SliderItem.MAX, Math.max((Integer) value, SliderItem.MIN));
        host.prefs.edit().putInt(ICON_SIZE_PERCENTAGE, percent).apply();
        return kotlin.Unit.INSTANCE;
    }
}
