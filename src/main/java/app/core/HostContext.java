package app.core;

import android.content.Context;
import android.content.ContextWrapper;

/** The context a host (screen, dialog) runs in: the activity it is shown on. */
public class HostContext extends ContextWrapper {
    public HostContext(Context base) {
        super(base);
    }
}
