package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/** The "App icons" settings page: the selected pack, the icon settings and the section it builds. */
public final class IconPackState {
    public static final String ICON_PACK = "dralalio.launcher.key.ICON_PACK";

    public final Context context;
    public final SharedPreferences prefs;
    public final IconResources iconResources;
    public final Settings settings;
    public final CoroutineScope environment;
    public final IconEditor editor;

    public IconPackState(Context context, SharedPreferences prefs, CoroutineScope environment, IconEditor editor) {
        this.context = context;
        this.prefs = prefs;
        this.iconResources = new IconResources(context);
        this.settings = new SettingsState(prefs);
        this.environment = environment;
        this.editor = editor;
    }

    /** The selected pack's id, or null for the default icons. */
    public String selectedPackId() {
        return prefs.getString(ICON_PACK, null);
    }

    public void selectPack(IconPack pack) {
        prefs.edit().putString(ICON_PACK, pack == null ? null : pack.id).apply();
    }

    /** One option row per pack, checked when it is the selected one; picking it selects it. */
    public static void addIconPackItem(SectionBuilder builder, ValueHolder2 iconLoader, IconPackState host, IconPack pack) {
        SectionBuilder.addOption(builder, new OptionValue(pack.id), pack.label, null,
                new ReviewClickListener(host, pack, null, 6), null, iconLoader.get(pack),
                pack.id.equals(host.selectedPackId()), false, null, null, 948);
    }
}
