package app.core;

import android.content.Context;
import android.content.ContextWrapper;

/** A context whose theme and configuration decide the colours resolved against it. */
public final class ThemeContext extends ContextWrapper {
    public ThemeContext(Context base) {
        super(base);
    }
}
