package app.core;

/** kotlin.time's Int.toDuration in the raw long form. */
public final class zQpFA0vuUV {
    public static long hNAqVksS9ZOZ3L5wJi5pcqXB504JD(int value, aZaGHCFxFvnSJ0T0ppun unit) {
        return Durations.toDuration(value, TimeUnit.valueOf(unit.name()));
    }
}
