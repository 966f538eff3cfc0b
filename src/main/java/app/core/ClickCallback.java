/*
 * Callback that receives the index of the item that was selected.
 */
package app.core;

public interface ClickCallback {
    void onSelected(int index);
}
