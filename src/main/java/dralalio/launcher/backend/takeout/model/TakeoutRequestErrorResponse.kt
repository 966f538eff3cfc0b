/*
 * An error response body that pairs a TakeoutRequestError value with a message string. One
 * FieldsSerializer held by the companion reads and writes it.
 */
package dralalio.launcher.backend.takeout.model

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.ServiceFactory
import app.core.TakeoutRequestError
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The data-export backend's refusal: why, and what to show. */
data class TakeoutRequestErrorResponse(val error: TakeoutRequestError, val message: String) {
    companion object {
        /**
         * The error is index 0 and the message is index 1, the same in the field list, the values
         * lambda and the builder.
         */
        private val s = FieldsSerializer<TakeoutRequestErrorResponse>(
            "dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse",
            listOf("error" to LazyFactory.create(2, ServiceFactory(6)), "message" to String.serializer()),
            { listOf(it.error, it.message) },
        ) { TakeoutRequestErrorResponse(it[0] as TakeoutRequestError, it[1] as String) }

        fun serializer(): KSerializer<TakeoutRequestErrorResponse> = s
    }
}
