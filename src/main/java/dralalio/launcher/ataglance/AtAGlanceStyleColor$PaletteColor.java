/*
 * A palette colour holding a Palette and a Swatch. Its singleton $serializer on ModelSerializer
 * names the elements palette and swatch, takes their serializers from two LazyInitializer
 * providers when INSTANCE is created, and builds the colour back from the decoded values.
 */
package dralalio.launcher.ataglance;

import app.core.LazyInitializer;
import dralalio.launcher.backend.weather.model.ModelSerializer;
import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.KSerializer;

/** A swatch of one of the app's palettes. */
public final class AtAGlanceStyleColor$PaletteColor extends AtAGlanceStyleColor {
    public static final Companion Companion = new Companion();
    public final Palette palette;
    public final Swatch swatch;

    public AtAGlanceStyleColor$PaletteColor(Palette palette, Swatch swatch) {
        this.palette = palette;
        this.swatch = swatch;
    }

    @Override
    public List<Object> values() {
        // The order, palette then swatch, matches the names array and build's indices; reordering
        // only one of them would swap the two fields.
        return Arrays.asList(palette, swatch);
    }

    public enum Palette { WARM, COOL, NEUTRAL }

    public enum Swatch { LIGHT, MEDIUM, DARK }

    public static final class Companion {
    }

    public static final class $serializer extends ModelSerializer<AtAGlanceStyleColor$PaletteColor> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // Element serializers follow the names order: the first is for palette, the second for
            // swatch.
            super("dralalio.launcher.ataglance.AtAGlanceStyleColor.PaletteColor", new String[] {"palette", "swatch"},
                    (KSerializer<?>) new LazyInitializer(18).provide(), (KSerializer<?>) new LazyInitializer(19).provide());
        }

        @Override
        public AtAGlanceStyleColor$PaletteColor build(Object[] v) {
            // v arrives as [palette, swatch], so [COOL, DARK] builds the dark swatch of the cool
            // palette.
            return new AtAGlanceStyleColor$PaletteColor((Palette) v[0], (Swatch) v[1]);
        }
    }
}
