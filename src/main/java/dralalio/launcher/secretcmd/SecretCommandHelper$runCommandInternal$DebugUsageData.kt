/*
 * Wraps the list of per-item usage rows in one serializable value whose single field, items, is
 * written and rebuilt through one shared field-list serializer.
 */
package dralalio.launcher.secretcmd

import app.core.FieldsSerializer
import app.core.IndexedValueFactory
import app.core.LazyFactory
import kotlinx.serialization.KSerializer

/** The usage dump a secret command prints: one entry per item. */
data class `SecretCommandHelper$runCommandInternal$DebugUsageData`(val items: List<`SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData`>) {
    companion object {
        /**
         * The builder's cast checks only that it[0] is a List; its elements are not checked
         * against the row type until they are read.
         */
        private val s = FieldsSerializer<`SecretCommandHelper$runCommandInternal$DebugUsageData`>(
            "dralalio.launcher.secretcmd.SecretCommandHelper.runCommandInternal.DebugUsageData",
            listOf("items" to LazyFactory.create(2, IndexedValueFactory(10))),
            { listOf(it.items) },
        ) { @Suppress("UNCHECKED_CAST") `SecretCommandHelper$runCommandInternal$DebugUsageData`(it[0] as List<`SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData`>) }

        fun serializer(): KSerializer<`SecretCommandHelper$runCommandInternal$DebugUsageData`> = s
    }
}
