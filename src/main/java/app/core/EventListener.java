/*
 * Gets a sheet host, an action name and a search-focus flag.
 */
package app.core;

public interface EventListener {
    void onRequest(SheetHost connectionId, String action, boolean searchInputFocused);
}
