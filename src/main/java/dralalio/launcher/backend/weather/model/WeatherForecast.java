package dralalio.launcher.backend.weather.model;

import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The weather backend's forecast for one place. */
public final class WeatherForecast extends ModelValue {
    public static final Companion Companion = new Companion();
    public final CurrentWeatherDataPoint current;
    public final List<HourlyWeatherDataPoint> hourly;
    public final List<DailyWeatherDataPoint> daily;

    public WeatherForecast(CurrentWeatherDataPoint current, List<HourlyWeatherDataPoint> hourly, List<DailyWeatherDataPoint> daily) {
        this.current = current;
        this.hourly = hourly;
        this.daily = daily;
    }

    @Override
    public List<Object> values() {
        return Arrays.asList(current, hourly, daily);
    }

    public static final class Companion {
    }

    public static final class $serializer extends ModelSerializer<WeatherForecast> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("WeatherForecast", new String[] {"current", "hourly", "daily"},
                    BuiltinSerializersKt.getNullable(CurrentWeatherDataPoint.$serializer.INSTANCE),
                    BuiltinSerializersKt.ListSerializer(HourlyWeatherDataPoint.$serializer.INSTANCE),
                    BuiltinSerializersKt.ListSerializer(DailyWeatherDataPoint.$serializer.INSTANCE));
        }

        @Override
        @SuppressWarnings("unchecked")
        public WeatherForecast build(Object[] v) {
            return new WeatherForecast((CurrentWeatherDataPoint) v[0], (List<HourlyWeatherDataPoint>) v[1], (List<DailyWeatherDataPoint>) v[2]);
        }
    }
}
