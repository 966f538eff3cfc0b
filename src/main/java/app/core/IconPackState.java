package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import dralalio.launcher.R;
import kotlinx.coroutines.CoroutineScope;

/** The "App icons" settings page: the selected pack, the icon settings and the section it builds. */
public final class IconPackState {
    public static final String ICON_PACK = "dralalio.launcher.key.ICON_PACK";
    public static final String ANYCONS = "anycons";

    public final Context context;
    public final SharedPreferences prefs;
    public final IconResources iconResources;
    public final Settings settings;
    public final CoroutineScope environment;
    public final IconEditor editor;
    public final PackSourceImpl source;
    public final PackLoaderImpl packs;
    public final CustomIcons customIcons;

    public IconPackState(Context context, SharedPreferences prefs, CoroutineScope environment, IconEditor editor,
                         PackSourceImpl source, PackLoaderImpl packs, CustomIcons customIcons) {
        this.context = context;
        this.prefs = prefs;
        this.iconResources = new IconResources(context);
        this.settings = new SettingsState(prefs);
        this.environment = environment;
        this.editor = editor;
        this.source = source;
        this.packs = packs;
        this.customIcons = customIcons;
    }

    /** The selected pack's id, or null for the default icons. */
    public String selectedPackId() {
        return prefs.getString(ICON_PACK, null);
    }

    /** Selects the pack for every app without an icon of its own; the home screen redraws. */
    public void selectPack(IconPack pack) {
        prefs.edit().putString(ICON_PACK, pack == null ? null : pack.id).apply();
        customIcons.notifyChanged();
        if (pack != null && ((SettingsState) settings).iconAssistantEnabled) {
            showApplied();
        }
    }

    /** The icon assistant's report: how many visible apps the selected pack now gives an icon ("Review changes" lists them). */
    public void showApplied() {
        ReviewHolder applied = new ReviewHolder();
        List<PageCacheEntry> missing = missingApps();
        for (Object item : editor.apps.collectVisibleApps()) {
            if (!missing.contains(item)) {
                applied.add((PageCacheEntry) item);
            }
        }
        if (!applied.isEmpty()) {
            editor.dialogs.showDialog(new DispatchLambda(applied.size(), 1, this, applied));
        }
    }

    /** The visible apps the selected pack has no icon for (Anycons: none bundled for the package). */
    public List<PageCacheEntry> missingApps() {
        ArrayList<PageCacheEntry> missing = new ArrayList<>();
        String id = selectedPackId();
        InstalledIconPack pack = id == null || id.equals(ANYCONS) ? null : source.fetch(id);
        if (id == null || (pack == null && !id.equals(ANYCONS))) {
            return missing;
        }
        for (Object item : editor.apps.collectVisibleApps()) {
            PageCacheEntry page = (PageCacheEntry) item;
            try {
                if (pack == null ? !AppIconCatalog.extendedIconsByPackage.containsKey(page.component.className) : pack.resolveKey(page) == null) {
                    missing.add(page);
                }
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
        return missing;
    }

    /** Builds the App icons section from the current packs and settings. */
    public void buildSection(SectionBuilder builder, ReportData onChange, IconEditor editor, IconPackIconLoader iconLoader) {
        ArrayList<IconPack> all = new ArrayList<>();
        all.add(new IconPackSource(ANYCONS, context.getText(R.string.anycons), R.drawable.ic_ip_act_alphabet));
        all.addAll(packs.installedPacks());
        IconPack selected = null;
        for (IconPack pack : all) {
            if (pack.id.equals(selectedPackId())) {
                selected = pack;
            }
        }
        new IconPackPickerSection(this, missingApps().size(), selected, all, true, onChange, editor, iconLoader).build(builder);
    }

    /** The settings page: the section's rows in a dialog of the dialog host, built again after each action. */
    public SectionBuilder show(DialogManager dialogs) {
        SectionBuilder section = new SectionBuilder(context);
        buildSection(section, new ReportData(), editor, new IconPackIconLoader(context));
        dialogs.showDialog(b -> {
            b.setTitle(section.title);
            b.setContentView(R.layout.dialog_content_list_5, new SectionRows(section, environment));
            return kotlin.Unit.INSTANCE;
        });
        return section;
    }

    /** One option row per pack, checked when it is the selected one; picking it selects it. */
    public static void addIconPackItem(SectionBuilder builder, IconPackIconLoader iconLoader, IconPackState host, IconPack pack) {
        SectionBuilder.addOption(builder, new OptionValue(pack.id), pack.label, null,
                new ReviewClickListener(host, pack, null, 6), null, iconLoader.get(pack),
                pack.id.equals(host.selectedPackId()), false, null, null, 948);
    }
}
