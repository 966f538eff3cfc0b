/*
 * A verification request body carrying a challenge string and a certificate chain as a list of
 * strings. One FieldsSerializer, created with the companion, reads and writes it.
 */
package dralalio.launcher.backend.attestation.model

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.LazyInitializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** A key attestation to verify: the challenge and the certificate chain (Base64, leaf first). */
data class AttestationVerificationRequest(val challenge: String, val certificateChain: List<String>) {
    companion object {
        /**
         * The list comes back through an unchecked cast, so only List itself is checked at rebuild
         * and the element types are not.
         */
        private val s = FieldsSerializer<AttestationVerificationRequest>(
            "dralalio.launcher.backend.attestation.model.AttestationVerificationRequest",
            listOf("challenge" to String.serializer(), "certificateChain" to LazyFactory.create(2, LazyInitializer(20))),
            { listOf(it.challenge, it.certificateChain) },
        ) { @Suppress("UNCHECKED_CAST") AttestationVerificationRequest(it[0] as String, it[1] as List<String>) }

        fun serializer(): KSerializer<AttestationVerificationRequest> = s
    }
}
