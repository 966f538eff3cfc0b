package app.core;

import android.content.DialogInterface;

/** The home screen's navigation state: the screen shown and the sheet open over it. */
public class Navigator {
    public Object currentScreen;
    public DialogInterface sheet;
    public OptionsTarget optionsTarget;

    /** Closes the open sheet; the code and reason say why. */
    public void dismiss(int code, String reason) {
        DialogInterface open = sheet;
        sheet = null;
        if (open != null) {
            open.dismiss();
        }
    }
}
