/*
 * Gives the theme font interface a companion that holds one serializer for the predefined fonts.
 * That serializer is a sealed serializer over the base type and its Default and Pro subclasses,
 * created through LazyFactory and returned by serializer().
 */
package app.core;

import dralalio.launcher.themes.PredefinedThemesFont;
import dralalio.launcher.themes.PredefinedThemesFont$Default;
import dralalio.launcher.themes.PredefinedThemesFont$Pro;
import kotlinx.serialization.KSerializer;

/** The theme font as app code names it. */
public interface FontSpecBase extends PredefinedThemesFont {
    Companion_2 Companion_2 = new Companion_2();

    /** The predefined fonts' serializer, by serial name "default" or "neo". */
    final class Companion_2 {
        /**
         * The subclass and serializer arrays are given in matching order, Default then Pro, from
         * SwitchProvider cases 22 and 23.
         */
        private static final LazyValue SERIALIZER = LazyFactory.create(1, () -> new SealedSerializer("dralalio.launcher.themes.PredefinedThemesFont",
                new TypeRef(PredefinedThemesFont.class), new TypeRef[] {new TypeRef(PredefinedThemesFont$Default.class), new TypeRef(PredefinedThemesFont$Pro.class)},
                new KSerializer[] {(KSerializer) new SwitchProvider(22).provide(), (KSerializer) new SwitchProvider(23).provide()}));

        public KSerializer serializer() {
            return (KSerializer) SERIALIZER.getValue();
        }
    }
}
