/*
 * A forecast value holding current conditions and minute, hour and day series, plus its
 * serializer. The serializer names four fields in the same order that values() returns them and
 * that build reads its array, which is also the primary constructor's order, so the field list,
 * values() and build must change together. Current conditions are decoded through a nullable
 * serializer, so a decoded forecast can carry a null current.
 */
package dralalio.launcher.backend.weather.model;

import app.core.ProviderFactory;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The weather backend's forecast for one place. */
public final class WeatherForecast extends ModelValue {
    public static final Companion Companion = new Companion();
    public final CurrentWeatherDataPoint current;
    public final List<MinutelyWeatherDataPoint> minutely;
    public final List<HourlyWeatherDataPoint> hourly;
    public final List<DailyWeatherDataPoint> daily;

    /**
     * Here minutely is an empty list rather than null.
     */
    public WeatherForecast(CurrentWeatherDataPoint current, List<HourlyWeatherDataPoint> hourly, List<DailyWeatherDataPoint> daily) {
        this(current, Collections.emptyList(), hourly, daily);
    }

    public WeatherForecast(CurrentWeatherDataPoint current, List<MinutelyWeatherDataPoint> minutely, List<HourlyWeatherDataPoint> hourly,
            List<DailyWeatherDataPoint> daily) {
        this.current = current;
        this.minutely = minutely;
        this.hourly = hourly;
        this.daily = daily;
    }

    @Override
    public List<Object> values() {
        // Arrays.asList keeps null elements, so a null current stays at index 0.
        return Arrays.asList(current, minutely, hourly, daily);
    }

    public static final class Companion {
    }

    public static final class $serializer extends ModelSerializer<WeatherForecast> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("WeatherForecast", new String[] {"current", "minutely", "hourly", "daily"},
                    BuiltinSerializersKt.getNullable(CurrentWeatherDataPoint.$serializer.INSTANCE), child(16), child(17), child(18));
        }

        /**
         * Each list serializer comes from a fresh ProviderFactory built for the given variant, and
         * the cast is unchecked.
         */
        private static KSerializer<?> child(int variant) {
            return (KSerializer<?>) new ProviderFactory(variant).create();
        }

        @Override
        @SuppressWarnings("unchecked")
        public WeatherForecast build(Object[] v) {
            return new WeatherForecast((CurrentWeatherDataPoint) v[0], (List<MinutelyWeatherDataPoint>) v[1], (List<HourlyWeatherDataPoint>) v[2],
                    (List<DailyWeatherDataPoint>) v[3]);
        }
    }
}
