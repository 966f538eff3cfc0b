package app.core;

/** The weather at one moment: condition code, temperature in the shown unit, chance of rain, daytime. */
public final class ConditionSample {
    public final int conditionId;
    public final float value;
    public final float precipitationChance;
    public final boolean isDay;

    public ConditionSample(int conditionId, float value, float precipitationChance, boolean isDay) {
        this.conditionId = conditionId;
        this.value = value;
        this.precipitationChance = precipitationChance;
        this.isDay = isDay;
    }
}
