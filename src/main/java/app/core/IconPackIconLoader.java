/*
 * Returns the icon shown beside each icon pack row and caches it by pack id. IconPackSource packs
 * get their drawable resource, tinted with two app colors, and other packs get the installed app
 * icon for their id.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

import dralalio.launcher.R;

/** Loads and keeps the icon shown beside each icon pack row. */
public final class IconPackIconLoader {
    public final Context context;
    private final HashMap<String, Drawable> icons = new HashMap<>();

    public IconPackIconLoader(Context context) {
        this.context = context;
    }

    public Drawable get(IconPack pack) {
        Drawable icon = icons.get(pack.id);
        if (icon == null) {
            try {
                // The cache check runs first, so each pack id is resolved at most once per loader.
                icon = pack instanceof IconPackSource
                        ? new TintedDrawable(context.getDrawable(((IconPackSource) pack).iconRes),
                                context.getColor(R.color.niagara_blue_dark_accent), context.getColor(R.color.niagara_blue_dark_container_bg))
                        : context.getPackageManager().getApplicationIcon(pack.id);
            } catch (PackageManager.NameNotFoundException e) {
                // A pack id with no installed app falls back to the system default activity icon,
                // which is then cached like any other.
                icon = context.getPackageManager().getDefaultActivityIcon();
            }
            icons.put(pack.id, icon);
        }
        return icon;
    }
}
