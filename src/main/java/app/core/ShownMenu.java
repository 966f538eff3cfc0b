/*
 * Wraps one MenuModel as an entry in a popup's shown menus.
 */
package app.core;

public final class ShownMenu {
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
