package app.core;

import dralalio.launcher.backend.weather.model.WeatherCondition;

public final class WeatherConditionMapper {
    public static int toId(WeatherCondition condition) {
        return condition.id;
    }

    /** 1 for a night icon ("..n"), 0 otherwise. */
    public static int toCode(WeatherCondition condition) {
        return condition.icon.endsWith("n") ? 1 : 0;
    }

    /** The exact temperature, boxed for the point. */
    public static Float conditionFor(float temperature) {
        return temperature;
    }
}
