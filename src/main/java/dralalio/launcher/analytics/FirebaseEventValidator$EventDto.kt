/*
 * Gives the event DTO a FieldsSerializer under a dotted serial name. name uses the built-in String
 * serializer; params gets its serializer through LazyFactory.create.
 */
package dralalio.launcher.analytics

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.ObjectProvider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** An analytics event as the event validator checks it: its name and text parameters. */
data class `FirebaseEventValidator$EventDto`(val name: String, val params: Map<String, String>) {
    companion object {
        /**
         * The pair list, the getter lambda and the builder share index order: name is 0 and params
         * is 1. The params cast is unchecked.
         */
        private val s = FieldsSerializer<`FirebaseEventValidator$EventDto`>(
            "dralalio.launcher.analytics.FirebaseEventValidator.EventDto",
            listOf("name" to String.serializer(), "params" to LazyFactory.create(2, ObjectProvider(18))),
            { listOf(it.name, it.params) },
        ) { @Suppress("UNCHECKED_CAST") `FirebaseEventValidator$EventDto`(it[0] as String, it[1] as Map<String, String>) }

        fun serializer(): KSerializer<`FirebaseEventValidator$EventDto`> = s
    }
}
