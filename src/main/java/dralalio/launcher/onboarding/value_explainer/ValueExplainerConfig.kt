/*
 * Holds the ordered catalog entries onboarding uses and serializes them through a one-field
 * serializer.
 */
package dralalio.launcher.onboarding.value_explainer

import app.core.CatalogEntry
import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.ProviderFactory
import kotlinx.serialization.KSerializer

/** Which value explainer points onboarding shows, in order. */
data class ValueExplainerConfig(val entries: List<CatalogEntry>) {
    companion object {
        /**
         * The list is encoded under the name entries, and the builder reads index 0 and casts it
         * without checking element types.
         */
        private val s = FieldsSerializer<ValueExplainerConfig>(
            "dralalio.launcher.onboarding.value_explainer.ValueExplainerConfig",
            listOf("entries" to LazyFactory.create(2, ProviderFactory(4))),
            { listOf(it.entries) },
        ) { @Suppress("UNCHECKED_CAST") ValueExplainerConfig(it[0] as List<CatalogEntry>) }

        fun serializer(): KSerializer<ValueExplainerConfig> = s
    }
}
