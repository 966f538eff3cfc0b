/*
 * A context body that names the installation by UUID and carries the app version as a string. A
 * single FieldsSerializer held in the companion reads and writes it.
 */
package dralalio.launcher.backend.analytics.singular.model

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.ServiceFactory
import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Who sends attribution events: the installation and the app version. */
data class SingularRequestContext(val installationId: UUID, val appVersion: String) {
    companion object {
        /**
         * The field list puts installationId at index 0 and appVersion at index 1, and both the
         * values lambda and the builder follow that order.
         */
        private val s = FieldsSerializer<SingularRequestContext>(
            "dralalio.launcher.backend.analytics.singular.model.SingularRequestContext",
            listOf("installationId" to LazyFactory.create(2, ServiceFactory(0)), "appVersion" to String.serializer()),
            { listOf(it.installationId, it.appVersion) },
        ) { SingularRequestContext(it[0] as UUID, it[1] as String) }

        fun serializer(): KSerializer<SingularRequestContext> = s
    }
}
