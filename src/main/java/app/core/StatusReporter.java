package app.core;

import android.content.Context;
import android.widget.Toast;

/** Tells the user how a change went. */
public class StatusReporter {
    public void report(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }
}
