package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/** Loads and keeps the icon shown beside each icon pack row. */
public final class ValueHolder2 {
    public final Context context;
    private final HashMap<String, Drawable> icons = new HashMap<>();

    public ValueHolder2(Context context) {
        this.context = context;
    }

    public Drawable get(IconPack pack) {
        Drawable icon = icons.get(pack.id);
        if (icon == null) {
            try {
                icon = pack instanceof IconPackSource
                        ? context.getDrawable(((IconPackSource) pack).iconRes)
                        : context.getPackageManager().getApplicationIcon(pack.id);
            } catch (PackageManager.NameNotFoundException e) {
                icon = context.getPackageManager().getDefaultActivityIcon();
            }
            icons.put(pack.id, icon);
        }
        return icon;
    }
}
