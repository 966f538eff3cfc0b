/*
 * Two callbacks on a menu: one takes a platform MenuItem, the other a MenuEntry.
 */
package app.core;

import android.view.MenuItem;

public interface MenuHoverListener {
    void cancelPending(MenuModel menu, MenuItem menuItem);

    void scheduleNext(MenuModel menu, MenuEntry item);
}
