package app.core;

public final class MathUtils2 {
    public static int roundValue(float value) {
        return Math.round(value);
    }
}
