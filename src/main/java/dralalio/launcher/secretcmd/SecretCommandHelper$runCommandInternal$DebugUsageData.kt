package dralalio.launcher.secretcmd

import app.core.FieldsSerializer
import app.core.IndexedValueFactory
import app.core.LazyFactory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The usage dump a secret command prints: one entry per item. */
data class `SecretCommandHelper$runCommandInternal$DebugUsageData`(val items: List<`SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData`>) {
    companion object {
        private val s = FieldsSerializer<`SecretCommandHelper$runCommandInternal$DebugUsageData`>(
            "dralalio.launcher.secretcmd.SecretCommandHelper.runCommandInternal.DebugUsageData",
            listOf("items" to LazyFactory.create(2, IndexedValueFactory(10))),
            { listOf(it.items) },
        ) { @Suppress("UNCHECKED_CAST") `SecretCommandHelper$runCommandInternal$DebugUsageData`(it[0] as List<`SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData`>) }

        fun serializer(): KSerializer<`SecretCommandHelper$runCommandInternal$DebugUsageData`> = s
    }
}

data class `SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData`(val label: String, val launchCount: Int) {
    object `$serializer` : FieldsSerializer<`SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData`>(
        "dralalio.launcher.secretcmd.SecretCommandHelper.runCommandInternal.DebugItemInfoUsageData",
        listOf("label" to String.serializer(), "launchCount" to Int.serializer()),
        { listOf(it.label, it.launchCount) },
        { `SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData`(it[0] as String, it[1] as Int) },
    )
}
