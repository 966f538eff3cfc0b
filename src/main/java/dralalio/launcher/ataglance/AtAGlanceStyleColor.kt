package dralalio.launcher.ataglance

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.ServiceFactory2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The colour of an at-a-glance element: a wallpaper (Material You) swatch, a palette swatch, or a fixed ARGB colour. */
sealed class AtAGlanceStyleColor {
    companion object {
        private val s = LazyFactory.create(2, ServiceFactory2(16))

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<AtAGlanceStyleColor> = s.value as KSerializer<AtAGlanceStyleColor>
    }
}

data class `AtAGlanceStyleColor$MaterialYouColor`(val swatch: Swatch) : AtAGlanceStyleColor() {
    enum class Swatch { PRIMARY, SECONDARY, TERTIARY, NEUTRAL }

    companion object

    object `$serializer` : FieldsSerializer<`AtAGlanceStyleColor$MaterialYouColor`>(
        "dralalio.launcher.ataglance.AtAGlanceStyleColor.MaterialYouColor",
        listOf("swatch" to LazyFactory.create(2, ServiceFactory2(17))),
        { listOf(it.swatch) },
        { `AtAGlanceStyleColor$MaterialYouColor`(it[0] as Swatch) },
    )
}

data class `AtAGlanceStyleColor$PaletteColor`(val palette: Palette, val swatch: Swatch) : AtAGlanceStyleColor() {
    enum class Palette { WARM, COOL, NEUTRAL }

    enum class Swatch { LIGHT, MEDIUM, DARK }

    companion object

    object `$serializer` : FieldsSerializer<`AtAGlanceStyleColor$PaletteColor`>(
        "dralalio.launcher.ataglance.AtAGlanceStyleColor.PaletteColor",
        listOf("palette" to LazyFactory.create(2, ServiceFactory2(18)), "swatch" to LazyFactory.create(2, ServiceFactory2(19))),
        { listOf(it.palette, it.swatch) },
        { `AtAGlanceStyleColor$PaletteColor`(it[0] as Palette, it[1] as Swatch) },
    )
}

data class `AtAGlanceStyleColor$StaticColor`(val argb: Int) : AtAGlanceStyleColor() {
    object `$serializer` : FieldsSerializer<`AtAGlanceStyleColor$StaticColor`>(
        "dralalio.launcher.ataglance.AtAGlanceStyleColor.StaticColor",
        listOf("argb" to Int.serializer()),
        { listOf(it.argb) },
        { `AtAGlanceStyleColor$StaticColor`(it[0] as Int) },
    )
}

/** The at-a-glance widget's texts by key. */
data class AtAGlanceInfo(val values: Map<String, String>) {
    companion object {
        private val s = FieldsSerializer<AtAGlanceInfo>(
            "dralalio.launcher.ataglance.AtAGlanceInfo",
            listOf("values" to LazyFactory.create(2, ServiceFactory2(15))),
            { listOf(it.values) },
        ) { @Suppress("UNCHECKED_CAST") AtAGlanceInfo(it[0] as Map<String, String>) }

        fun serializer(): KSerializer<AtAGlanceInfo> = s
    }
}
