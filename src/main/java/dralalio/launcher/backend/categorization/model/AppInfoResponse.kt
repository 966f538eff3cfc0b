/*
 * A response body for one package: its name plus two string lists. A single FieldsSerializer kept
 * in the companion reads and writes it.
 */
package dralalio.launcher.backend.categorization.model

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.LazyInitializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The categorization backend's answer for one app: its categories and tags. */
data class AppInfoResponse(val packageName: String, val categories: List<String>, val tags: List<String>) {
    companion object {
        /**
         * categories sits at index 1 and tags at index 2, and both are List<String>. Swapping them
         * in one list but not the others raises no cast error; it quietly exchanges the two.
         */
        private val s = FieldsSerializer<AppInfoResponse>(
            "dralalio.launcher.backend.categorization.model.AppInfoResponse",
            listOf(
                "packageName" to String.serializer(),
                "categories" to LazyFactory.create(2, LazyInitializer(5)),
                "tags" to LazyFactory.create(2, LazyInitializer(6)),
            ),
            { listOf(it.packageName, it.categories, it.tags) },
        ) { @Suppress("UNCHECKED_CAST") AppInfoResponse(it[0] as String, it[1] as List<String>, it[2] as List<String>) }

        fun serializer(): KSerializer<AppInfoResponse> = s
    }
}
