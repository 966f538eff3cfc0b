/*
 * Declares a shareable theme and three icon-pack variants, each a data class with a companion that
 * builds one field-list serializer. In each, the serializer's field names, the getter list and the
 * builder's indices share one order. Fields of the app's own types, TextColor and IconShape, go
 * through factories made by LazyFactory.create. The variants differ in their serial names, and the
 * external one also carries a package name.
 */
package dralalio.launcher.theming.sharing

import app.core.FieldsSerializer
import app.core.IconShape
import app.core.IndexedValueFactory
import app.core.LazyFactory
import app.core.TextColor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** A theme as it is shared: its wallpaper, text colour and icon pack. */
data class SharedTheme(val wallpaperUrl: String, val textColor: TextColor) {
    companion object {
        /**
         * wallpaperUrl comes first, so the builder reads it from it[0] and the text colour from
         * it[1].
         */
        private val s = FieldsSerializer<SharedTheme>(
            "dralalio.launcher.theming.sharing.SharedTheme",
            listOf("wallpaperUrl" to String.serializer(), "textColor" to LazyFactory.create(2, IndexedValueFactory(21))),
            { listOf(it.wallpaperUrl, it.textColor) },
        ) { SharedTheme(it[0] as String, it[1] as TextColor) }

        fun serializer(): KSerializer<SharedTheme> = s
    }
}

/** An icon pack installed from another app. */
data class `SharedTheme$IconPack$External`(val packageName: String, val shape: IconShape) {
    companion object {
        /**
         * External is the only variant here with two fields: packageName at index 0 and shape at
         * index 1.
         */
        private val s = FieldsSerializer<`SharedTheme$IconPack$External`>(
            "dralalio.launcher.theming.sharing.SharedTheme.IconPack.External",
            listOf("packageName" to String.serializer(), "shape" to LazyFactory.create(2, IndexedValueFactory(22))),
            { listOf(it.packageName, it.shape) },
        ) { `SharedTheme$IconPack$External`(it[0] as String, it[1] as IconShape) }

        fun serializer(): KSerializer<`SharedTheme$IconPack$External`> = s
    }
}

/** The launcher's own icon pack. */
data class `SharedTheme$IconPack$Niagara`(val shape: IconShape) {
    companion object {
        /**
         * The single-field variants read their shape from it[0].
         */
        private val s = FieldsSerializer<`SharedTheme$IconPack$Niagara`>(
            "dralalio.launcher.theming.sharing.SharedTheme.IconPack.Niagara",
            listOf("shape" to LazyFactory.create(2, IndexedValueFactory(23))),
            { listOf(it.shape) },
        ) { `SharedTheme$IconPack$Niagara`(it[0] as IconShape) }

        fun serializer(): KSerializer<`SharedTheme$IconPack$Niagara`> = s
    }
}

/** The system icons. */
data class `SharedTheme$IconPack$System`(val shape: IconShape) {
    companion object {
        private val s = FieldsSerializer<`SharedTheme$IconPack$System`>(
            "dralalio.launcher.theming.sharing.SharedTheme.IconPack.System",
            listOf("shape" to LazyFactory.create(2, IndexedValueFactory(25))),
            { listOf(it.shape) },
        ) { `SharedTheme$IconPack$System`(it[0] as IconShape) }

        fun serializer(): KSerializer<`SharedTheme$IconPack$System`> = s
    }
}
