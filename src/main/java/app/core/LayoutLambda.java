package app.core;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** Binds a dialog's content view: kind 7 fills the "enable setting" content with how to enable it. */
public final class LayoutLambda implements DialogCallback {
    public final int kind;

    public LayoutLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object view) {
        TextView text = ((View) view).findViewById(R.id.content_text_view);
        text.setText(R.string.enable_setting_message);
        return kotlin.Unit.INSTANCE;
    }
}
