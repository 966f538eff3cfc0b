/*
 * Holds a named palette and the enum family it is based on, serialized through a field-list
 * serializer.
 */
package dralalio.launcher.theming.color_palette

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.LazyInitializer
import dralalio.launcher.theming.CustomMaterialYouColorFamily
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** A named palette built on one Material You colour family. */
data class ColorPalette(val name: String, val family: CustomMaterialYouColorFamily) {
    companion object {
        /**
         * The field order name, family must match the getter list and the builder's indices it[0]
         * and it[1].
         */
        private val s = FieldsSerializer<ColorPalette>(
            "dralalio.launcher.theming.color_palette.ColorPalette",
            listOf("name" to String.serializer(), "family" to LazyFactory.create(2, LazyInitializer(29))),
            { listOf(it.name, it.family) },
        ) { ColorPalette(it[0] as String, it[1] as CustomMaterialYouColorFamily) }

        fun serializer(): KSerializer<ColorPalette> = s
    }
}
