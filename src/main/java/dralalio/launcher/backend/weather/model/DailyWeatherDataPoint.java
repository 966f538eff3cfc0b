/*
 * One day's forecast as a ModelValue: a start timestamp, minimum and maximum temperature,
 * precipitation chance and conditions, plus a millisecond timestamp derived at construction. The
 * $serializer lists five fields in the same order as values(). Equality, hashing and printing
 * therefore cover exactly those five fields and ignore timestampMillis.
 */
package dralalio.launcher.backend.weather.model;

import app.core.ObjectProvider;
import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.LongSerializer;

/** The forecast for one day (timestamp: its start, in epoch seconds); temperatures in degrees Celsius. */
public final class DailyWeatherDataPoint extends ModelValue {
    public static final Companion Companion = new Companion();
    public final long timestamp;
    public final long timestampMillis;
    public final float min;
    public final float max;
    public final float precipitationChance;
    public final List<WeatherCondition> conditions;

    public DailyWeatherDataPoint(long timestamp, float min, float max, float precipitationChance, List<WeatherCondition> conditions) {
        this.timestamp = timestamp;
        // Multiplying by 1000 turns seconds into milliseconds, so 86_400 becomes 86_400_000. A
        // long holds the result without overflow for any timestamp below about 9.2e15 seconds.
        this.timestampMillis = timestamp * 1000;
        this.min = min;
        this.max = max;
        this.precipitationChance = precipitationChance;
        this.conditions = conditions;
    }

    @Override
    public List<Object> values() {
        return Arrays.asList(timestamp, min, max, precipitationChance, conditions);
    }

    public static final class Companion {
    }

    public static final class $serializer extends ModelSerializer<DailyWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("DailyWeatherDataPoint", new String[] {"timestamp", "min", "max", "precipitationChance", "conditions"},
                    LongSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE,
                    (KSerializer<?>) new ObjectProvider(5).provide());
        }

        @Override
        @SuppressWarnings("unchecked")
        public DailyWeatherDataPoint build(Object[] v) {
            // v[1] to v[3] unbox, in that order, into min, max and precipitationChance. A null in
            // any of those slots throws NullPointerException.
            return new DailyWeatherDataPoint((Long) v[0], (Float) v[1], (Float) v[2], (Float) v[3], (List<WeatherCondition>) v[4]);
        }
    }
}
