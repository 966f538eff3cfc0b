/*
 * A redeem request body with a code and a list of account ids. A FieldsSerializer built once in
 * the companion reads and writes it.
 */
package dralalio.launcher.backend.reward.model

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.LazyInitializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Redeems a reward code for the listed account ids. */
data class ApplyRewardRequest(val code: String, val accountIds: List<String>) {
    companion object {
        /**
         * The builder's cast checks only that slot 1 is a List; the element types are left to the
         * field serializer.
         */
        private val s = FieldsSerializer<ApplyRewardRequest>(
            "dralalio.launcher.backend.reward.model.ApplyRewardRequest",
            listOf("code" to String.serializer(), "accountIds" to LazyFactory.create(2, LazyInitializer(9))),
            { listOf(it.code, it.accountIds) },
        ) { @Suppress("UNCHECKED_CAST") ApplyRewardRequest(it[0] as String, it[1] as List<String>) }

        fun serializer(): KSerializer<ApplyRewardRequest> = s
    }
}
