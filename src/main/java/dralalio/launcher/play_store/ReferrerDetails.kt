/*
 * Holds an install referrer string with its parameter map, serialized as two named fields.
 */
package dralalio.launcher.play_store

import app.core.FieldsSerializer
import app.core.IndexedValueFactory
import app.core.LazyFactory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The install referrer and its decoded query parameters. */
data class ReferrerDetails(val referrer: String, val parameters: Map<String, String>) {
    companion object {
        /**
         * The builder reads referrer from index 0 and parameters from index 1, matching the order
         * of both the field list and the extractor, so reordering only one of them swaps or
         * miscasts values.
         */
        private val s = FieldsSerializer<ReferrerDetails>(
            "dralalio.launcher.play_store.ReferrerDetails",
            listOf("referrer" to String.serializer(), "parameters" to LazyFactory.create(2, IndexedValueFactory(5))),
            { listOf(it.referrer, it.parameters) },
        ) { @Suppress("UNCHECKED_CAST") ReferrerDetails(it[0] as String, it[1] as Map<String, String>) }

        fun serializer(): KSerializer<ReferrerDetails> = s
    }
}
