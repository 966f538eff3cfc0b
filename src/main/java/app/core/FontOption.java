/*
 * Pairs a RemoteFont with a TypefaceSpec as a value object. equals and hashCode compare both
 * fields, while cacheKey derives a string key from the font's name and variant alone.
 */
package app.core;

import dralalio.launcher.text.FontKeys;
import dralalio.launcher.text.RemoteFont;

import java.util.Locale;

public final class FontOption extends FontOptionBase {
    public final RemoteFont font;
    public final TypefaceSpec typeface;

    public FontOption(RemoteFont font, TypefaceSpec typefaceSpec) {
        this.font = font;
        this.typeface = typefaceSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontOption)) {
            return false;
        }
        FontOption fontOption = (FontOption) obj;
        return Equality.areEqual(this.font, fontOption.font) && Equality.areEqual(this.typeface, fontOption.typeface);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so a null font or typeface throws
        // NullPointerException when hashing.
        return this.typeface.hashCode() + (this.font.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RemoteFontOption(value=" + this.font + ", typeface=" + this.typeface + ")";
    }

    @Override
    public final String cacheKey() {
        RemoteFont font = this.font;
        // Locale.ROOT keeps the lowercasing the same whatever the device language is.
        String lowerCase = (font.name + "_" + font.variant).toLowerCase(Locale.ROOT);
        // Every match of the INVALID_CHARS pattern becomes '_' and the result goes through
        // Strings.squeeze with '_'. The typeface never enters the key, so options that differ only
        // by typeface share one key.
        return Strings.squeeze(FontKeys.INVALID_CHARS.pattern.matcher(lowerCase).replaceAll("_"), '_');
    }
}
