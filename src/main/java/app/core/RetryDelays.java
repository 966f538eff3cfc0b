package app.core;

public abstract class RetryDelays {
    public static final int retryCount;
    public static final long shortDelay;
    public static final long mediumDelay;
    public static final long longDelay;

    static {
        retryCount = 0;
        // Unused; reading it makes sure its class is initialised first.
        rYwBpk3BPl0R6ZzBgsmVM companion = Q0Ka042GiXmwM8552.vk4zxoGqdJEEKPKhb9qKOAC;
        aZaGHCFxFvnSJ0T0ppun unit = aZaGHCFxFvnSJ0T0ppun.MILLISECONDS;
        // All three delays go through the same call in milliseconds: 50, 800 and 1750.
        shortDelay = zQpFA0vuUV.hNAqVksS9ZOZ3L5wJi5pcqXB504JD(50, unit);
        mediumDelay = zQpFA0vuUV.hNAqVksS9ZOZ3L5wJi5pcqXB504JD(800, unit);
        longDelay = zQpFA0vuUV.hNAqVksS9ZOZ3L5wJi5pcqXB504JD(1750, unit);
    }
}
