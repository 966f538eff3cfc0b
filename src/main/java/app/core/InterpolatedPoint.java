package app.core;

/** What to show now (rounded temperature and condition) and until when it holds. */
public final class InterpolatedPoint {
    public final long validUntil;
    public final Float temperature;
    public final int shownTemperature;
    public final int conditionId;

    public InterpolatedPoint(long validUntil, Float temperature, int shownTemperature, int conditionId) {
        this.validUntil = validUntil;
        this.temperature = temperature;
        this.shownTemperature = shownTemperature;
        this.conditionId = conditionId;
    }
}
