package app.core;

import android.os.Handler;

import java.util.ArrayList;

/** Menus shown one over another, opened after a hover delay on its handler. */
public final class NestedMenuPopup {
    public final Handler handler;
    public final ArrayList<ShownMenu> shownMenus = new ArrayList<>();

    public NestedMenuPopup(Handler handler) {
        this.handler = handler;
    }
}
