package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import dralalio.launcher.R;
import kotlin.Lazy;

/** Lists apps through the dialog host; a tap opens that app's icon choice from the icon packs. */
public final class IconEditor {
    public final Lazy<IconPackLoader> loader;
    public final CustomIcons customIcons;
    public final DialogManager dialogs;
    public final AppListManager apps;

    public IconEditor(Lazy<IconPackLoader> loader, CustomIcons customIcons, DialogManager dialogs, AppListManager apps) {
        this.loader = loader;
        this.customIcons = customIcons;
        this.dialogs = dialogs;
        this.apps = apps;
    }

    /** Opens the list of the given apps, or of every visible app when apps is no collection. */
    public void open(IconPackState host, Object apps) {
        List<?> pages = apps instanceof Collection ? new ArrayList<>((Collection<?>) apps) : this.apps.collectVisibleApps();
        ArrayList<CharSequence> labels = new ArrayList<>();
        for (Object page : pages) {
            labels.add(((PageCacheEntry) page).title);
        }
        dialogs.showDialog(b -> {
            b.setTitle(b.context.getText(R.string.edit_icons_individually));
            b.setContentView(R.layout.dialog_content_list_5, new RowList(labels, Collections.nCopies(labels.size(), null),
                    loader.getValue().errorHandler, (i, c) -> loader.getValue().loadPackIcon((PageCacheEntry) pages.get(i), customIcons, c)));
            DialogBuilder.cancel(b);
            return kotlin.Unit.INSTANCE;
        });
    }
}
