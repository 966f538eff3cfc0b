package dralalio.launcher.backend.analytics.singular.model

import app.core.FieldsSerializer
import app.core.IndexedValueFactory
import app.core.LazyFactory
import app.core.ServiceFactory
import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

/** Who sends attribution events: the installation and the app version. */
data class SingularRequestContext(val installationId: UUID, val appVersion: String) {
    companion object {
        private val s = FieldsSerializer<SingularRequestContext>(
            "dralalio.launcher.backend.analytics.singular.model.SingularRequestContext",
            listOf("installationId" to LazyFactory.create(2, ServiceFactory(0)), "appVersion" to String.serializer()),
            { listOf(it.installationId, it.appVersion) },
        ) { SingularRequestContext(it[0] as UUID, it[1] as String) }

        fun serializer(): KSerializer<SingularRequestContext> = s
    }
}

/** An attribution event: its name, its JSON attributes and its text labels. */
data class SingularEventParameters(val name: String, val attributes: Map<String, JsonElement>, val labels: Map<String, String>) {
    companion object {
        private val s = FieldsSerializer<SingularEventParameters>(
            "dralalio.launcher.backend.analytics.singular.model.SingularEventParameters",
            listOf(
                "name" to String.serializer(),
                "attributes" to LazyFactory.create(2, IndexedValueFactory(28)),
                "labels" to LazyFactory.create(2, IndexedValueFactory(29)),
            ),
            { listOf(it.name, it.attributes, it.labels) },
        ) { @Suppress("UNCHECKED_CAST") SingularEventParameters(it[0] as String, it[1] as Map<String, JsonElement>, it[2] as Map<String, String>) }

        fun serializer(): KSerializer<SingularEventParameters> = s
    }
}
