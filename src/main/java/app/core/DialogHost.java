package app.core;

import android.view.View;
import android.widget.TextView;

/** Helpers the dialog content uses on the dialog's views. */
public class DialogHost {
    /** Shows the text view transparent, ready to fade in; a failure shows it in the disabled colour. */
    public void setTextVisibility(TextView view, boolean success) {
        view.setAlpha(0f);
        view.setEnabled(success);
        view.setVisibility(View.VISIBLE);
    }
}
