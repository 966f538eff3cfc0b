/*
 * Wraps a single RemoteFont as a FontSpecBase, taking equality and hash code from the wrapped
 * font. of builds a RemoteFont from a name with a fixed second argument of 4.
 */
package app.core;

import androidx.annotation.NonNull;

import dralalio.launcher.text.RemoteFont;
import dralalio.launcher.themes.PredefinedThemesFont$Remote$Companion;

public final class RemoteFontSpec implements FontSpecBase {
    public static final PredefinedThemesFont$Remote$Companion Companion = new PredefinedThemesFont$Remote$Companion();
    public final RemoteFont font;

    public RemoteFontSpec(@NonNull RemoteFont font) {
        this.font = font;
    }

    public static RemoteFont of(String name) {
        return new RemoteFont(name, 4);
    }

    public final boolean equals(Object obj) {
        // Returns false for null because instanceof fails, and takes no identity shortcut.
        return (obj instanceof RemoteFontSpec) && Equality.areEqual(this.font, ((RemoteFontSpec) obj).font);
    }

    public final int hashCode() {
        return this.font.hashCode();
    }

    @NonNull
    public final String toString() {
        return "Remote(value=" + this.font + ")";
    }
}
