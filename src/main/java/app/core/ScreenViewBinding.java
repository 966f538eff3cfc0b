package app.core;

import android.view.View;

/** Binds a store screen's content view: the layout spec's callback runs against the screen. */
public final class ScreenViewBinding {
    public ScreenViewBinding(GalleryScreen screen, View view, Scope scope, LayoutSpec spec, boolean compact, Object extra,
                             Object value, Object second, Object third, Object fourth, Object fifth) {
        spec.bind.invoke(screen, view);
    }
}
