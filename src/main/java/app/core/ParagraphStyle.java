/*
 * Holds one paragraph setting and compares by value, so equal styles are interchangeable, for
 * example as map keys.
 */
package app.core;

/** Platform paragraph style: whether font padding is included. */
public final class ParagraphStyle {
    public final boolean includeFontPadding;

    public ParagraphStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) is false.
        return other instanceof ParagraphStyle && ((ParagraphStyle) other).includeFontPadding == this.includeFontPadding;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals.
        return Boolean.hashCode(this.includeFontPadding);
    }

    @Override
    public String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ')';
    }
}
