/*
 * A fixed ARGB colour whose only value is its int. Unlike the other two colour kinds, it declares
 * no Companion, and its element serializer is kotlinx's IntSerializer, passed directly rather than
 * through a provider.
 */
package dralalio.launcher.ataglance;

import dralalio.launcher.backend.weather.model.ModelSerializer;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.internal.IntSerializer;

/** A fixed ARGB colour. */
public final class AtAGlanceStyleColor$StaticColor extends AtAGlanceStyleColor {
    public final int argb;

    public AtAGlanceStyleColor$StaticColor(int argb) {
        this.argb = argb;
    }

    @Override
    public List<Object> values() {
        // singletonList boxes argb to an Integer.
        return Collections.singletonList(argb);
    }

    public static final class $serializer extends ModelSerializer<AtAGlanceStyleColor$StaticColor> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.ataglance.AtAGlanceStyleColor.StaticColor", new String[] {"argb"}, IntSerializer.INSTANCE);
        }

        @Override
        public AtAGlanceStyleColor$StaticColor build(Object[] v) {
            // The decoded Integer is unboxed, so a null v[0] would throw NullPointerException.
            return new AtAGlanceStyleColor$StaticColor((Integer) v[0]);
        }
    }
}
