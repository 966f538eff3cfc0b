package app.core;

import android.graphics.drawable.Drawable;

/** A slider row over 70..150 percent; the listener gets each value the user settles on. */
public final class SliderItem {
    public static final int MIN = 70, MAX = 150;
    public final CharSequence title;
    public final Drawable icon;
    public final int value;
    public final Factory listener;
    public final int position;

    public SliderItem(CharSequence title, Drawable icon, int value, Factory listener, int position) {
        this.title = title;
        this.icon = icon;
        this.value = value;
        this.listener = listener;
        this.position = position;
    }
}
