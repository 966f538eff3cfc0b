package app.core;

/** A label's first letter (null when it has none) with a background colour and a text colour readable on it. */
public final class ParsedToken {
    public final Character letter;
    public final int color;
    public final int textColor;

    public ParsedToken(Character letter, int color, int textColor) {
        this.letter = letter;
        this.color = color;
        this.textColor = textColor;
    }
}
