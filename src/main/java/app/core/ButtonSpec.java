package app.core;

import android.content.Intent;

/** A button the owner offers: its text, subtitle and the screen it opens. */
public final class ButtonSpec {
    public final CharSequence text;
    public final CharSequence subtitle;
    public final Intent intent;

    public ButtonSpec(CharSequence text, CharSequence subtitle, Intent intent) {
        this.text = text;
        this.subtitle = subtitle;
        this.intent = intent;
    }
}
