package dralalio.launcher.text;

import java.util.regex.Pattern;

public final class FontKeys {
    /** Characters a font cache key may not hold. */
    public static final FontKeys INVALID_CHARS = new FontKeys("[^a-z0-9_]");
    public final Pattern pattern;

    private FontKeys(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
