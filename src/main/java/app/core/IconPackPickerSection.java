/*
 * Fills a SectionBuilder with the "icon_pack_picker" settings section. The section contains a
 * default option, Anycons packs followed by a learn-more action, and installed packs under a
 * header. After those come an edit-icons action, the icon assistant toggle and an optional icon
 * size slider. The constructor only stores host state and collaborators. All the work happens when
 * build is called with a SectionBuilder. That call ends by attaching a callback built from the
 * same collaborators, marking the builder complete and returning UnitResult.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;

public final class IconPackPickerSection implements PageDispatcher {

    public final IconPackState host;
    /**
     * Above zero, the edit-icons action goes first and shows this count as a subtitle. At zero or
     * below, the action goes after the pack lists with no subtitle.
     */
    public final int missingIconCount;
    /**
     * This collection may mix types. Only IconPackSource and InstalledIconPack elements are shown,
     * each in its own group, and any other element is skipped.
     */
    public final Collection iconPacks;
    public final IconEditor editor;
    public final ReportData onChange;
    public final boolean showIconSize;
    /**
     * Null marks the default option as selected.
     */
    public final IconPack selectedIconPack;
    public final IconPackIconLoader iconLoader;

    public IconPackPickerSection(IconPackState host, int missingIconCount, IconPack selectedIconPack, Collection iconPacks, boolean showIconSize, ReportData onChange, IconEditor editor, IconPackIconLoader iconLoader) {
        this.host = host;
        this.missingIconCount = missingIconCount;
        this.selectedIconPack = selectedIconPack;
        this.iconPacks = iconPacks;
        this.showIconSize = showIconSize;
        this.onChange = onChange;
        this.editor = editor;
        this.iconLoader = iconLoader;
    }

    @Override
    public final Object build(Object arg) {
        // arg must be a SectionBuilder, or the cast throws ClassCastException.
        SectionBuilder builder = (SectionBuilder) arg;
        ArrayList items = builder.items;
        SectionBuilder.beginSection(2, builder, "icon_pack_picker");
        Context context = builder.context;
        builder.setTitle(context.getText(R.string.app_icons), null);
        IconPackState host = this.host;
        IconResources iconResources = host.iconResources;
        // The setting is read once, so the toggle shows its value as of this build and throws if
        // host.settings is not a SettingsState.
        boolean assistantEnabled = ((SettingsState) host.settings).iconAssistantEnabled;
        int missingIconCount = this.missingIconCount;
        ReportData onChange = this.onChange;
        IconEditor editor = this.editor;
        EditIconsKey editIconsKey = EditIconsKey.INSTANCE;
        // With missing icons the edit entry is shown on top, otherwise at the end
        if (missingIconCount > 0) {
            // The count both picks the plural form and is formatted into the string, so a count of
            // 3 yields text that contains 3.
            String quantityString = context
                    .getResources()
                    .getQuantityString(R.plurals.replace_missing_icons, missingIconCount, Integer.valueOf(missingIconCount));
            SectionBuilder.addAction(
                    builder,
                    editIconsKey,
                    context.getText(R.string.edit_icons_individually),
                    quantityString,
                    iconResources.getIcon(R.drawable.ic_ip_act_edit),
                    new EditIconsListener(
                            onChange,
                            host,
                            editor,
                            0
                    ),
                    464
            );
        }
        // A null OptionValue stands for using no icon pack.
        OptionValue optionValue = new OptionValue(null);
        SectionBuilder.addOption(
                builder,
                optionValue,
                context.getText(R.string.option_default),
                null,
                new ReviewClickListener(host, null, 6),
                null,
                null,
                this.selectedIconPack == null,
                false,
                null,
                null,
                948
        );
        // The item's position is the current item count, so it must be created just before it is
        // added.
        items.add(
                new InfoItem(
                        context.getText(R.string.anycons),
                        context.getText(R.string.anycons_description_short),
                        items.size()
                )
        );
        // The same collection is walked once per group, so packs keep their collection order
        // within each group.
        Iterable iconPacks = (Iterable) this.iconPacks;
        ArrayList anyconsPacks = new ArrayList<>();
        for (Object pack : iconPacks) {
            if (pack instanceof IconPackSource) {
                anyconsPacks.add(pack);
            }
        }
        int anyconsCount = anyconsPacks.size();
        for (int i = 0; i < anyconsCount; i++) {
            IconPackState.addIconPackItem(builder, this.iconLoader, host, (IconPack) anyconsPacks.get(i));
        }
        CharSequence text10 = context.getText(R.string.anycons_explanation_dialog_title);
        CharSequence text11 = context.getText(R.string.button_learn_more);
        SectionBuilder.addAction(
                builder,
                LearnMoreKey.INSTANCE,
                text10,
                text11,
                iconResources.getIcon(R.drawable.ic_ip_act_help),
                new ViewActionDispatcher(19, onChange, host),
                464
        );
        ArrayList installedPacks = new ArrayList<>();
        for (Object pack : iconPacks) {
            if (pack instanceof InstalledIconPack) {
                installedPacks.add(pack);
            }
        }
        // The header is added only when at least one installed pack exists, so an empty group
        // leaves no stray heading.
        if (!installedPacks.isEmpty()) {
            SectionBuilder.addHeader(builder, context.getText(R.string.installed_icon_packs));
            int installedCount = installedPacks.size();
            for (int i = 0; i < installedCount; i++) {
                IconPackState.addIconPackItem(builder, this.iconLoader, host, (IconPack) installedPacks.get(i));
            }
        }
        builder.flush();
        if (missingIconCount <= 0) {
            SectionBuilder.addAction(builder, editIconsKey,
                    context.getText(R.string.edit_icons_individually),
                    null,
                    iconResources.getIcon(R.drawable.ic_ip_act_edit),
                    new EditIconsListener(onChange, host, editor, 1),
                    468
            );
        }
        SectionBuilder.addToggle(builder,
                IconAssistantKey.INSTANCE,
                context.getText(R.string.icon_assistant),
                null,
                iconResources.getIcon(R.drawable.ic_ip_act_pen_tool),
                new AnyconsListener(2, host,
                        editor),
                assistantEnabled,
                292
        );
        // The stored value defaults to 100 when absent, and the slider shows it clamped. For
        // example, a stored 200 shows as 150 and a stored 50 shows as 70.
        if (this.showIconSize) {
            int iconSizePercentage = host.prefs.getInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", 100);
            CharSequence title = context.getText(R.string.pref_icon_size);
            // The stored percentage is clamped to the range 70..150
            items.add(
                    new SliderItem(
                            title,
                            iconResources.getIcon(R.drawable.ic_ip_act_scale),
                            Math.min(
                                    150,
                                    Math.max(iconSizePercentage, 70)
                            ),
                            new IconSizeListener(22, host),
                            items.size()
                    )
            );
        }
        // These two steps run last, after every item is added, so the builder is marked complete
        // only once its content is final.
        builder.callback = new IconPackPickerCallback(onChange, host, editor, this.iconLoader);
        builder.complete = true;
        return UnitResult.INSTANCE;
    }
}
