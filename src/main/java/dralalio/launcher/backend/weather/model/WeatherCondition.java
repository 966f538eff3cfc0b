/*
 * A condition record of an int code and two strings. As a ModelValue, its $serializer encodes id,
 * main and icon in the order values() returns them.
 */
package dralalio.launcher.backend.weather.model;

import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** A weather condition: its numeric code, a short name and the icon name (suffix "d" by day, "n" by night). */
public final class WeatherCondition extends ModelValue {
    public final int id;
    public final String main;
    public final String icon;

    public WeatherCondition(int id, String main, String icon) {
        this.id = id;
        this.main = main;
        this.icon = icon;
    }

    @Override
    public List<Object> values() {
        // Boxes id to Integer, so two conditions are equal only when the code, name and icon all
        // match.
        return Arrays.asList(id, main, icon);
    }

    public static final class $serializer extends ModelSerializer<WeatherCondition> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("WeatherCondition", new String[] {"id", "main", "icon"}, IntSerializer.INSTANCE, StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE);
        }

        @Override
        public WeatherCondition build(Object[] v) {
            // (Integer) v[0] unboxes into the int id, so a null in slot 0 would throw
            // NullPointerException.
            return new WeatherCondition((Integer) v[0], (String) v[1], (String) v[2]);
        }
    }
}
