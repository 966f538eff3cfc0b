/*
 * Callback with one method taking no arguments and returning nothing.
 */
package app.core;

public interface DragDismissListener {
    void onDragDismissed();
}
