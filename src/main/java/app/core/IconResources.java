package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The section's row icons, loaded from the app's drawables. */
public final class IconResources {
    public final Context context;

    public IconResources(Context context) {
        this.context = context;
    }

    public Drawable getIcon(int resId) {
        return context.getDrawable(resId);
    }
}
