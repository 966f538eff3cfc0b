package dralalio.launcher.ataglance;

import app.core.LazyFactory;
import app.core.LazyInitializer;
import dralalio.launcher.backend.weather.model.ModelValue;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/** The colour of an at-a-glance element: a wallpaper (Material You) swatch, a palette swatch, or a fixed ARGB colour. */
public abstract class AtAGlanceStyleColor extends ModelValue {
    public static final Companion Companion = new Companion();
    private static final Lazy<Object> SERIALIZER = LazyFactory.create(2, new LazyInitializer(16));

    public static KSerializer<AtAGlanceStyleColor> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        @SuppressWarnings("unchecked")
        public KSerializer<AtAGlanceStyleColor> serializer() {
            return (KSerializer<AtAGlanceStyleColor>) SERIALIZER.getValue();
        }
    }
}
