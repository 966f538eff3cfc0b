/*
 * Holds a named collection of WallpaperInfo entries, serialized through a field-list serializer
 * whose wallpapers field goes through a factory made by LazyFactory.create.
 */
package dralalio.launcher.theming.wallpapers

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.ProviderFactory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** A downloadable wallpaper collection: its name and wallpapers. */
data class WallpaperCollectionManifest(val name: String, val wallpapers: List<WallpaperInfo>) {
    companion object {
        /**
         * The builder's cast checks only that it[1] is a List; each element is taken as a
         * WallpaperInfo without a check.
         */
        private val s = FieldsSerializer<WallpaperCollectionManifest>(
            "dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest",
            listOf("name" to String.serializer(), "wallpapers" to LazyFactory.create(2, ProviderFactory(14))),
            { listOf(it.name, it.wallpapers) },
        ) { @Suppress("UNCHECKED_CAST") WallpaperCollectionManifest(it[0] as String, it[1] as List<WallpaperInfo>) }

        fun serializer(): KSerializer<WallpaperCollectionManifest> = s
    }
}
