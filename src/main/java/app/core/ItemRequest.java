package app.core;

import android.view.View;

/** A tapped option row: its type's ordinal, the row, the item it is for, the row's new value and view. */
public final class ItemRequest {
    public final int type;
    public final OptionItem option;
    public final LauncherItem item;
    public final Object extra;
    public final View view;

    public ItemRequest(OptionItem option, LauncherItem item, Object extra, View view) {
        this.type = option.type.ordinal();
        this.option = option;
        this.item = item;
        this.extra = extra;
        this.view = view;
    }
}
