package app.core;

/** After the hover delay: the hovered item's submenu opens; the menu after the hovered one is the one it replaces. */
public final class SubmenuOpenTask implements Runnable {
    public final NotificationData listener;
    public final ShownMenu nextMenu;
    public final MenuEntry item;
    public final MenuModel menu;

    public SubmenuOpenTask(NotificationData listener, ShownMenu nextMenu, MenuEntry item, MenuModel menu, int kind) {
        this.listener = listener;
        this.nextMenu = nextMenu;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        NestedMenuPopup popup = (NestedMenuPopup) listener.value;
        popup.shownMenus.remove(nextMenu);
    }
}
