/*
 * Two request bodies for email sign-in, each with a companion FieldsSerializer that lists its
 * fields, reads them in that order and rebuilds the request by position. The UUID and Locale list
 * get their serializers through LazyFactory.create; the plain strings use the built-in String
 * serializer.
 */
package dralalio.launcher.backend.account.email.model

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.ObjectProvider
import app.core.ProviderFactory
import java.util.Locale
import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Asks the account backend to mail a sign-in code to an address. */
data class EmailSignInRequest(val email: String, val installationId: UUID) {
    companion object {
        /**
         * email is index 0 and installationId index 1 in the pairs, the getter and the builder
         * alike; a decoded value that isn't a UUID fails the cast.
         */
        private val s = FieldsSerializer<EmailSignInRequest>(
            "dralalio.launcher.backend.account.email.model.EmailSignInRequest",
            listOf("email" to String.serializer(), "installationId" to LazyFactory.create(2, ObjectProvider(14))),
            { listOf(it.email, it.installationId) },
        ) { EmailSignInRequest(it[0] as String, it[1] as UUID) }

        fun serializer(): KSerializer<EmailSignInRequest> = s
    }
}

/** Confirms an address with the mailed code; locales pick the language of later mails. */
data class VerifyEmailRequest(val email: String, val code: String, val locales: List<Locale>) {
    companion object {
        /**
         * Three fields, indexed 0 to 2: email, code, locales. The cast to List<Locale> is
         * unchecked, so a wrong element type would surface only when the list's items are used.
         */
        private val s = FieldsSerializer<VerifyEmailRequest>(
            "dralalio.launcher.backend.account.email.model.VerifyEmailRequest",
            listOf("email" to String.serializer(), "code" to String.serializer(), "locales" to LazyFactory.create(2, ProviderFactory(7))),
            { listOf(it.email, it.code, it.locales) },
        ) { @Suppress("UNCHECKED_CAST") VerifyEmailRequest(it[0] as String, it[1] as String, it[2] as List<Locale>) }

        fun serializer(): KSerializer<VerifyEmailRequest> = s
    }
}
