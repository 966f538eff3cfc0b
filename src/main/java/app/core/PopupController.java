/*
 * A single-method interface; showPopup takes no arguments and returns nothing.
 */
package app.core;

public interface PopupController {
    void showPopup();
}
