/*
 * A sign-in request body that carries a purchase token and the installation's UUID. Its companion
 * holds one FieldsSerializer, and serializer() returns that same instance on every call.
 */
package dralalio.launcher.backend.account.play.model

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.SwitchProvider
import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Signs in with a Play purchase token; the backend checks the token itself. */
data class PlayPurchaseSignInRequest(val purchaseToken: String, val installationId: UUID) {
    companion object {
        /**
         * Values go out as [purchaseToken, installationId] and are read back at the same indices,
         * in the order of the field list.
         */
        private val s = FieldsSerializer<PlayPurchaseSignInRequest>(
            "dralalio.launcher.backend.account.play.model.PlayPurchaseSignInRequest",
            listOf("purchaseToken" to String.serializer(), "installationId" to LazyFactory.create(2, SwitchProvider(21))),
            { listOf(it.purchaseToken, it.installationId) },
        ) { PlayPurchaseSignInRequest(it[0] as String, it[1] as UUID) }

        fun serializer(): KSerializer<PlayPurchaseSignInRequest> = s
    }
}
