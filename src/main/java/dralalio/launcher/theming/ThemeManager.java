package dralalio.launcher.theming;

import app.core.OwnerState;

/** The theme settings in effect (a theme style id) and whether the dark variant shows. */
public class ThemeManager implements app.core.ThemeSource {
    public final OwnerState settings = new OwnerState();
    public boolean dark;

    public OwnerState settings() {
        return settings;
    }
}
