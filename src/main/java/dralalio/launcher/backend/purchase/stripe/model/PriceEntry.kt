/*
 * Holds the pricing bodies: a price as a currency plus a decimal amount, a request naming a locale
 * and an installation, and a response that maps each PricingKey to a PurchaseOffer. Each companion
 * builds one FieldsSerializer and returns that instance from serializer(). PurchaseOffer's
 * serializer reuses PriceEntry's, so changing PriceEntry's fields also changes the price nested
 * inside every offer.
 */
package dralalio.launcher.backend.purchase.stripe.model

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.PricingKey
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
        /**
         * amount is held as a BigDecimal, so a price such as 9.99 keeps its exact decimal digits
         * instead of a binary floating-point approximation.
         */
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
        /**
         * Offers are keyed by PricingKey. The map arrives through an unchecked cast, so its key
         * and value types are not checked on rebuild.
         */
        private val s = FieldsSerializer<PricingOverviewResponse>(
            "dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse",
            listOf("offers" to LazyFactory.create(2, SwitchProvider(28))),
            { listOf(it.offers) },
        ) { @Suppress("UNCHECKED_CAST") PricingOverviewResponse(it[0] as Map<PricingKey, PurchaseOffer>) }

        fun serializer(): KSerializer<PricingOverviewResponse> = s
    }
}
