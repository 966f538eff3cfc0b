/*
 * Declares the predefined-theme model types, each with a companion that builds one field-list
 * serializer. Each serializer pairs a dotted serial name with field names and per-field
 * serializers. It also takes a lambda that reads the fields into a list and one that rebuilds the
 * object from that list by index, and all three must keep the same order. ThemeDefinition nests
 * ThemeSettings and a font value; the Default and Pro font singletons are declared at the end.
 */
package dralalio.launcher.themes

import app.core.ArtistAsset
import app.core.CacheState
import app.core.FieldsSerializer
import app.core.HideFavoritesLabelsOverride
import app.core.LazyFactory
import app.core.ServiceFactory
import app.core.LazyInitializer
import app.core.TextThemeMode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** A predefined theme: its name, font and settings. */
data class ThemeDefinition(val name: String, val font: PredefinedThemesFont, val settings: ThemeSettings) {
    companion object {
        private val s = FieldsSerializer<ThemeDefinition>(
            "dralalio.launcher.themes.ThemeDefinition",
            listOf("name" to String.serializer(), "font" to LazyFactory.create(2, ServiceFactory(13)), "settings" to lazy { ThemeSettings.serializer() }),
            { listOf(it.name, it.font, it.settings) },
        ) { ThemeDefinition(it[0] as String, it[1] as PredefinedThemesFont, it[2] as ThemeSettings) }

        fun serializer(): KSerializer<ThemeDefinition> = s
    }
}

/** A theme's settings: favourites' labels, text mode and whether its assets are cached. */
data class ThemeSettings(val hideFavoritesLabels: HideFavoritesLabelsOverride, val textThemeMode: TextThemeMode, val cacheState: CacheState) {
    companion object {
        /**
         * The index rule applies here too: it[1] must be textThemeMode, since that field is second
         * in both the field list and the getter list.
         */
        private val s = FieldsSerializer<ThemeSettings>(
            "dralalio.launcher.themes.ThemeSettings",
            listOf(
                "hideFavoritesLabels" to LazyFactory.create(2, ServiceFactory(14)),
                "textThemeMode" to LazyFactory.create(2, ServiceFactory(15)),
                "cacheState" to LazyFactory.create(2, ServiceFactory(16)),
            ),
            { listOf(it.hideFavoritesLabels, it.textThemeMode, it.cacheState) },
        ) { ThemeSettings(it[0] as HideFavoritesLabelsOverride, it[1] as TextThemeMode, it[2] as CacheState) }

        fun serializer(): KSerializer<ThemeSettings> = s
    }
}

/** The theme artist's profile picture. */
data class ArtistProfilePicture(val artist: String, val asset: ArtistAsset) {
    /**
     * The companion is named Factory, so Kotlin callers may write
     * ArtistProfilePicture.serializer(), while Java callers go through
     * ArtistProfilePicture.Factory.serializer().
     */
    companion object Factory {
        private val s = FieldsSerializer<ArtistProfilePicture>(
            "dralalio.launcher.themes.ArtistProfilePicture",
            listOf("artist" to String.serializer(), "asset" to LazyFactory.create(2, LazyInitializer(10))),
            { listOf(it.artist, it.asset) },
        ) { ArtistProfilePicture(it[0] as String, it[1] as ArtistAsset) }

        fun serializer(): KSerializer<ArtistProfilePicture> = s
    }
}

/** The theme artist's signature image. */
data class ArtistSignature(val artist: String, val asset: ArtistAsset) {
    /**
     * Same shape as ArtistProfilePicture, with its own serial name and asset factory.
     */
    companion object Factory {
        private val s = FieldsSerializer<ArtistSignature>(
            "dralalio.launcher.themes.ArtistSignature",
            listOf("artist" to String.serializer(), "asset" to LazyFactory.create(2, LazyInitializer(11))),
            { listOf(it.artist, it.asset) },
        ) { ArtistSignature(it[0] as String, it[1] as ArtistAsset) }

        fun serializer(): KSerializer<ArtistSignature> = s
    }
}

/** The default theme font. */
object `PredefinedThemesFont$Default` : PredefinedThemesFont

/** The Pro theme font. */
object `PredefinedThemesFont$Pro` : PredefinedThemesFont
