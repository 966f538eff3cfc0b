/*
 * Wraps the given initial value in a new ValueCell on each call.
 */
package app.core;

public final class ObservableValues {
    public static ValueCell of(Object initial) {
        return new ValueCell(initial);
    }
}
