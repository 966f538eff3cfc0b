/*
 * Gives AtAGlanceInfo a one-field FieldsSerializer whose only element, values, gets its serializer
 * through LazyFactory.create.
 */
package dralalio.launcher.ataglance

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.LazyInitializer
import kotlinx.serialization.KSerializer

/** The at-a-glance widget's texts by key. */
data class AtAGlanceInfo(val values: Map<String, String>) {
    companion object {
        /**
         * With one field, the getter returns a one-item list, and the builder reads index 0 with
         * an unchecked cast to Map<String, String>.
         */
        private val s = FieldsSerializer<AtAGlanceInfo>(
            "dralalio.launcher.ataglance.AtAGlanceInfo",
            listOf("values" to LazyFactory.create(2, LazyInitializer(15))),
            { listOf(it.values) },
        ) { @Suppress("UNCHECKED_CAST") AtAGlanceInfo(it[0] as Map<String, String>) }

        fun serializer(): KSerializer<AtAGlanceInfo> = s
    }
}
