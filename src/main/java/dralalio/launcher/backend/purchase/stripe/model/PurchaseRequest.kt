/*
 * A checkout request body that holds only a ProLicenseType. One FieldsSerializer kept in the
 * companion reads and writes it.
 */
package dralalio.launcher.backend.purchase.stripe.model

import app.core.FieldsSerializer
import app.core.IndexedValueFactory
import app.core.LazyFactory
import app.core.ProLicenseType
import kotlinx.serialization.KSerializer

/** A checkout request for the Pro licence of the given type. */
data class PurchaseRequest(val licenseType: ProLicenseType) {
    companion object {
        /**
         * With a single field, the values list and the builder both use index 0 alone.
         */
        private val s = FieldsSerializer<PurchaseRequest>(
            "dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest",
            listOf("licenseType" to LazyFactory.create(2, IndexedValueFactory(2))),
            { listOf(it.licenseType) },
        ) { PurchaseRequest(it[0] as ProLicenseType) }

        fun serializer(): KSerializer<PurchaseRequest> = s
    }
}
