/*
 * A Material You colour choice holding one Swatch. Its singleton $serializer, built on
 * ModelSerializer, names the single element swatch, takes that element's serializer from
 * LazyInitializer(17).provide(), and rebuilds the colour from the decoded value array.
 */
package dralalio.launcher.ataglance;

import app.core.LazyInitializer;
import dralalio.launcher.backend.weather.model.ModelSerializer;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.KSerializer;

/** A swatch of the wallpaper's Material You colours. */
public final class AtAGlanceStyleColor$MaterialYouColor extends AtAGlanceStyleColor {
    public static final Companion Companion = new Companion();
    public final Swatch swatch;

    public AtAGlanceStyleColor$MaterialYouColor(Swatch swatch) {
        this.swatch = swatch;
    }

    @Override
    public List<Object> values() {
        // The order here matches the serializer's names array, so index 0 is swatch on both sides.
        return Collections.singletonList(swatch);
    }

    public enum Swatch { PRIMARY, SECONDARY, TERTIARY, NEUTRAL }

    public static final class Companion {
    }

    public static final class $serializer extends ModelSerializer<AtAGlanceStyleColor$MaterialYouColor> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // provide() runs once, when INSTANCE is initialised, not on each encode or decode.
            super("dralalio.launcher.ataglance.AtAGlanceStyleColor.MaterialYouColor", new String[] {"swatch"},
                    (KSerializer<?>) new LazyInitializer(17).provide());
        }

        @Override
        public AtAGlanceStyleColor$MaterialYouColor build(Object[] v) {
            // v[0] must hold a Swatch; any other type throws ClassCastException.
            return new AtAGlanceStyleColor$MaterialYouColor((Swatch) v[0]);
        }
    }
}
