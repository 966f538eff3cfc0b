/*
 * Throwable tagged with an int code that decides whether a stack trace is recorded.
 */
package app.core;

public final class LightweightException extends Throwable {
    public final int code;

    public LightweightException(String str, int code) {
        super(str);
        this.code = code;
    }

    @Override
    public Throwable fillInStackTrace() {
        // Codes 0, 1, 2, 4 and 5 return without capturing a trace, so creating those is cheap; 3
        // and all other codes capture normally.
        switch (code) {
            case 0: synchronized (this) { return this; }
            case 1: synchronized (this) { return this; }
            case 2: synchronized (this) { return this; }
            case 4: synchronized (this) { return this; }
            case 5: synchronized (this) { return this; }
            default: return super.fillInStackTrace();
        }
    }
}
