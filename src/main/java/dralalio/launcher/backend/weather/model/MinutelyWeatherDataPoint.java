/*
 * One minute's precipitation as a ModelValue holding a timestamp and an amount. Its $serializer
 * lists the two fields in the order of values(), and equality and hashing come from those two
 * values.
 */
package dralalio.launcher.backend.weather.model;

import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.LongSerializer;

/** Precipitation (mm) in one minute of the next hour; timestamp in epoch seconds. */
public final class MinutelyWeatherDataPoint extends ModelValue {
    public final long timestamp;
    public final float precipitation;

    public MinutelyWeatherDataPoint(long timestamp, float precipitation) {
        this.timestamp = timestamp;
        this.precipitation = precipitation;
    }

    @Override
    public List<Object> values() {
        return Arrays.asList(timestamp, precipitation);
    }

    public static final class $serializer extends ModelSerializer<MinutelyWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // Unlike the other weather points, this class derives no millisecond timestamp; it
            // keeps the seconds value exactly as given.
            super("MinutelyWeatherDataPoint", new String[] {"timestamp", "precipitation"}, LongSerializer.INSTANCE, FloatSerializer.INSTANCE);
        }

        @Override
        public MinutelyWeatherDataPoint build(Object[] v) {
            return new MinutelyWeatherDataPoint((Long) v[0], (Float) v[1]);
        }
    }
}
