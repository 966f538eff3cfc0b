package app.core;

import java.util.List;

/** The forecast to show from now: the weather now, the coming hours up to hourlyEnd, and the days. */
public final class ForecastWindow {
    public final long now;
    public final long hourlyEnd;
    public final ConditionSample current;
    public final List hourly;
    public final List daily;

    public ForecastWindow(long now, long hourlyEnd, ConditionSample current, List hourly, List daily) {
        this.now = now;
        this.hourlyEnd = hourlyEnd;
        this.current = current;
        this.hourly = hourly;
        this.daily = daily;
    }
}
