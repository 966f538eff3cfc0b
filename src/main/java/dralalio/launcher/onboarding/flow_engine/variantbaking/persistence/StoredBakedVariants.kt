/*
 * Holds the kept map of onboarding variants together with a hand-built serializer.
 */
package dralalio.launcher.onboarding.flow_engine.variantbaking.persistence

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.ServiceFactory
import kotlinx.serialization.KSerializer

/** The onboarding flow variants chosen once per experiment and kept. */
data class StoredBakedVariants(val variants: Map<String, String>) {
    companion object {
        /**
         * The field list, the extractor lambda and the builder's index must stay in the same
         * order, and the builder's cast does not check the map's entry types.
         */
        private val s = FieldsSerializer<StoredBakedVariants>(
            "dralalio.launcher.onboarding.flow_engine.variantbaking.persistence.StoredBakedVariants",
            listOf("variants" to LazyFactory.create(2, ServiceFactory(1))),
            { listOf(it.variants) },
        ) { @Suppress("UNCHECKED_CAST") StoredBakedVariants(it[0] as Map<String, String>) }

        fun serializer(): KSerializer<StoredBakedVariants> = s
    }
}
