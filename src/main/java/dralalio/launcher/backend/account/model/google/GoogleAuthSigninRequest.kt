/*
 * Both classes are request bodies that pair a Google ID token with the installation's UUID. Each
 * companion builds one FieldsSerializer, kept in `s`, from four parts: a serial name, the field
 * serializers in order, a function that lists the values in that order, and a function that
 * rebuilds the object from them.
 */
package dralalio.launcher.backend.account.model.google

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.ObjectProvider
import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Signs in with a Google ID token. */
data class GoogleAuthSigninRequest(val idToken: String, val installationId: UUID) {
    companion object {
        /**
         * Positions tie the three lists together: index 0 is idToken and index 1 is
         * installationId. Reordering one list alone makes the `as` casts in the builder fail with
         * ClassCastException.
         */
        private val s = FieldsSerializer<GoogleAuthSigninRequest>(
            "dralalio.launcher.backend.account.model.google.GoogleAuthSigninRequest",
            listOf("idToken" to String.serializer(), "installationId" to LazyFactory.create(2, ObjectProvider(26))),
            { listOf(it.idToken, it.installationId) },
        ) { GoogleAuthSigninRequest(it[0] as String, it[1] as UUID) }

        fun serializer(): KSerializer<GoogleAuthSigninRequest> = s
    }
}

/** Attaches a Google account, by its ID token, to the signed-in account. */
data class GoogleAuthAttachAccountRequest(val idToken: String, val installationId: UUID) {
    companion object {
        private val s = FieldsSerializer<GoogleAuthAttachAccountRequest>(
            "dralalio.launcher.backend.account.model.google.GoogleAuthAttachAccountRequest",
            listOf("idToken" to String.serializer(), "installationId" to LazyFactory.create(2, ObjectProvider(25))),
            { listOf(it.idToken, it.installationId) },
        ) { GoogleAuthAttachAccountRequest(it[0] as String, it[1] as UUID) }

        fun serializer(): KSerializer<GoogleAuthAttachAccountRequest> = s
    }
}
