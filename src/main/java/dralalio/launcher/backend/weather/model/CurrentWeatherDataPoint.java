/*
 * Current conditions as a ModelValue: a timestamp, two temperatures and a list of conditions, plus
 * a millisecond copy of the timestamp computed at construction. values() lists the four serialized
 * fields in the order the $serializer names them. ModelValue uses that list for equals, hashCode
 * and toString, so timestampMillis takes no part in any of them.
 */
package dralalio.launcher.backend.weather.model;

import app.core.ObjectProvider;
import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.LongSerializer;

/** The conditions now; timestamp in epoch seconds, temperatures in degrees Celsius. */
public final class CurrentWeatherDataPoint extends ModelValue {
    public static final Companion Companion = new Companion();
    public final long timestamp;
    public final long timestampMillis;
    public final float temperature;
    public final float feelsLike;
    public final List<WeatherCondition> conditions;

    public CurrentWeatherDataPoint(long timestamp, float temperature, float feelsLike, List<WeatherCondition> conditions) {
        this.timestamp = timestamp;
        // Converts seconds to milliseconds; for example, 1_700_000_000 becomes 1_700_000_000_000.
        // The result is stored as a field, so it is computed once rather than on each read.
        this.timestampMillis = timestamp * 1000;
        this.temperature = temperature;
        this.feelsLike = feelsLike;
        this.conditions = conditions;
    }

    @Override
    public List<Object> values() {
        return Arrays.asList(timestamp, temperature, feelsLike, conditions);
    }

    public static final class Companion {
    }

    public static final class $serializer extends ModelSerializer<CurrentWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("CurrentWeatherDataPoint", new String[] {"timestamp", "temperature", "feelsLike", "conditions"},
                    LongSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE,
                    (KSerializer<?>) new ObjectProvider(4).provide());
        }

        @Override
        @SuppressWarnings("unchecked")
        public CurrentWeatherDataPoint build(Object[] v) {
            // Only the four serialized values come back from decoding; the constructor recomputes
            // timestampMillis from v[0].
            return new CurrentWeatherDataPoint((Long) v[0], (Float) v[1], (Float) v[2], (List<WeatherCondition>) v[3]);
        }
    }
}
