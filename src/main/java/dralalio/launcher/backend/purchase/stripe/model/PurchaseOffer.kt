package dralalio.launcher.backend.purchase.stripe.model

import app.core.FieldsSerializer
import app.core.IndexedValueFactory
import app.core.LazyFactory
import app.core.PricingKey
import app.core.ProLicenseType
import app.core.SwitchProvider
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

// The purchase backend's pricing and checkout models; they carry prices, never a granted purchase.

data class PriceEntry(val currency: Currency, val amount: BigDecimal) {
    companion object {
        private val s = FieldsSerializer<PriceEntry>(
            "dralalio.launcher.backend.purchase.stripe.model.PriceEntry",
            listOf("currency" to LazyFactory.create(2, SwitchProvider(24)), "amount" to LazyFactory.create(2, SwitchProvider(25))),
            { listOf(it.currency, it.amount) },
        ) { PriceEntry(it[0] as Currency, it[1] as BigDecimal) }

        fun serializer(): KSerializer<PriceEntry> = s
    }
}

data class PricingOverviewRequest(val locale: Locale, val installationId: UUID) {
    companion object {
        private val s = FieldsSerializer<PricingOverviewRequest>(
            "dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest",
            listOf("locale" to LazyFactory.create(2, SwitchProvider(26)), "installationId" to LazyFactory.create(2, SwitchProvider(27))),
            { listOf(it.locale, it.installationId) },
        ) { PricingOverviewRequest(it[0] as Locale, it[1] as UUID) }

        fun serializer(): KSerializer<PricingOverviewRequest> = s
    }
}

data class PricingOverviewResponse(val offers: Map<PricingKey, PurchaseOffer>) {
    companion object {
        private val s = FieldsSerializer<PricingOverviewResponse>(
            "dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse",
            listOf("offers" to LazyFactory.create(2, SwitchProvider(28))),
            { listOf(it.offers) },
        ) { @Suppress("UNCHECKED_CAST") PricingOverviewResponse(it[0] as Map<PricingKey, PurchaseOffer>) }

        fun serializer(): KSerializer<PricingOverviewResponse> = s
    }
}

data class PurchaseOffer(val priceId: String, val licenseType: ProLicenseType, val price: PriceEntry) {
    object `$serializer` : FieldsSerializer<PurchaseOffer>(
        "dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer",
        listOf("priceId" to String.serializer(), "licenseType" to lazy { ProLicenseType.serializer() }, "price" to lazy { PriceEntry.serializer() }),
        { listOf(it.priceId, it.licenseType, it.price) },
        { PurchaseOffer(it[0] as String, it[1] as ProLicenseType, it[2] as PriceEntry) },
    )
}

/** Starts a checkout for an offer's price. */
data class PurchaseRequest(val priceId: String, val licenseType: ProLicenseType) {
    companion object {
        private val s = FieldsSerializer<PurchaseRequest>(
            "dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest",
            listOf("priceId" to String.serializer(), "licenseType" to LazyFactory.create(2, IndexedValueFactory(2))),
            { listOf(it.priceId, it.licenseType) },
        ) { PurchaseRequest(it[0] as String, it[1] as ProLicenseType) }

        fun serializer(): KSerializer<PurchaseRequest> = s
    }
}
