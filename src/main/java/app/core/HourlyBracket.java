package app.core;

/** A pair: the hourly points around a time, or any two values handed on together. */
public final class HourlyBracket {
    public final Object before;
    public final Object after;

    public HourlyBracket(Object before, Object after) {
        this.before = before;
        this.after = after;
    }
}
