/*
 * One hour's forecast as a ModelValue with two derived views: a millisecond timestamp and a lazily
 * computed Fahrenheit temperature. Only the five fields listed by values() are serialized and
 * compared, in the order the $serializer declares them. The constructor rebuilds the derived
 * fields from those five.
 */
package dralalio.launcher.backend.weather.model;

import java.util.Arrays;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.LongSerializer;

/** The forecast for one hour; timestamp in epoch seconds, temperatures in degrees Celsius, chance 0..1. */
public final class HourlyWeatherDataPoint extends ModelValue {
    public final long timestamp;
    public final long timestampMillis;
    public final float temperature;
    public final float feelsLike;
    public final float precipitationChance;
    public final List<WeatherCondition> conditions;
    public final Lazy<Float> temperatureFahrenheit;

    public HourlyWeatherDataPoint(long timestamp, float temperature, float feelsLike, float precipitationChance,
            List<WeatherCondition> conditions) {
        this.timestamp = timestamp;
        this.timestampMillis = timestamp * 1000;
        this.temperature = temperature;
        this.feelsLike = feelsLike;
        this.precipitationChance = precipitationChance;
        this.conditions = conditions;
        // The value is computed on first access and then cached. The float arithmetic turns 20
        // into 20 * 9 / 5 + 32 = 68, while -40 stays -40.
        this.temperatureFahrenheit = LazyKt.lazy(() -> temperature * 9 / 5 + 32);
    }

    public WeatherCondition condition() {
        // The first entry in the list stands for the hour. An empty list yields null, so callers
        // must handle a null result.
        return conditions.isEmpty() ? null : conditions.get(0);
    }

    @Override
    public List<Object> values() {
        return Arrays.asList(timestamp, temperature, feelsLike, precipitationChance, conditions);
    }

    public static final class $serializer extends ModelSerializer<HourlyWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // Unlike the current and daily points, this class builds the conditions serializer
            // directly as a ListSerializer over WeatherCondition's serializer.
            super("HourlyWeatherDataPoint", new String[] {"timestamp", "temperature", "feelsLike", "precipitationChance", "conditions"},
                    LongSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE,
                    BuiltinSerializersKt.ListSerializer(WeatherCondition.$serializer.INSTANCE));
        }

        @Override
        @SuppressWarnings("unchecked")
        public HourlyWeatherDataPoint build(Object[] v) {
            return new HourlyWeatherDataPoint((Long) v[0], (Float) v[1], (Float) v[2], (Float) v[3], (List<WeatherCondition>) v[4]);
        }
    }
}
