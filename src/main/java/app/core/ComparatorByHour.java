package app.core;

import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import java.util.Comparator;

/** Kind 24 orders hourly weather points by time; the other kinds order comparable values. */
public final class ComparatorByHour implements Comparator<Object> {
    public final int kind;

    public ComparatorByHour(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        if (kind == 24) {
            return Long.compare(((HourlyWeatherDataPoint) a).timestampMillis, ((HourlyWeatherDataPoint) b).timestampMillis);
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
