/*
 * An event body made of a name, a map of JSON values and a map of string labels. One
 * FieldsSerializer, built once in the companion, reads and writes it.
 */
package dralalio.launcher.backend.analytics.singular.model

import app.core.FieldsSerializer
import app.core.IndexedValueFactory
import app.core.LazyFactory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

/** An attribution event: its name, its values and its string labels. */
data class SingularEventParameters(val name: String, val values: Map<String, JsonElement>, val labels: Map<String, String>) {
    companion object {
        /**
         * The map casts in the builder are unchecked, so only the Map type is verified when the
         * object is rebuilt. A wrong entry type shows up only as a ClassCastException when that
         * entry is read with its declared type.
         */
        private val s = FieldsSerializer<SingularEventParameters>(
            "dralalio.launcher.backend.analytics.singular.model.SingularEventParameters",
            listOf("name" to String.serializer(), "values" to LazyFactory.create(2, IndexedValueFactory(28)), "labels" to LazyFactory.create(2, IndexedValueFactory(29))),
            { listOf(it.name, it.values, it.labels) },
        ) { @Suppress("UNCHECKED_CAST") SingularEventParameters(it[0] as String, it[1] as Map<String, JsonElement>, it[2] as Map<String, String>) }

        fun serializer(): KSerializer<SingularEventParameters> = s
    }
}
