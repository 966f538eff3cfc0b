/*
 * Holds the Pro flag read from ProPurchase next to a set of boolean debug preferences. pro is read
 * at construction and again on each refresh, the toggle methods flip stored booleans, and
 * debugValues reports all of these values.
 */
package app.core

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface PurchaseManager {
    fun debugValues(): List<Pair<String, Any?>>
    fun toggleTestPurchases(): Boolean
    fun togglePurchaseFlags(): Boolean?
    fun toggleTrial(): Boolean
    suspend fun reloadPurchases()
}

/**
 * Whether Pro is bought comes from the app store's purchase service (stand-in ProPurchase, answering
 * unpaid); the debug flags the secret commands toggle are only stored and shown here, they grant nothing.
 */
class PurchaseManagerImpl(private val prefs: SharedPreferences, val scope: CoroutineScope) : PurchaseManager {
    /**
     * pro is read once when the object is built and changes afterwards only through refresh; the
     * private setter keeps outside code from writing it.
     */
    var pro = ProPurchase().current.enabled
        private set

    fun refresh() {
        pro = ProPurchase().current.enabled
    }

    fun toggleDebugPurchase() = prefs.toggleBoolean(DEBUG_PURCHASE, false, true)

    override fun toggleTestPurchases() = prefs.toggleBoolean(TEST_PURCHASES, false, true)

    override fun togglePurchaseFlags(): Boolean? {
        // Reads, negates and writes in separate steps; commit writes synchronously, and its result
        // decides between returning the new value and returning null.
        val value = !prefs.getBoolean(PURCHASE_FLAGS, false)
        return if (prefs.edit().putBoolean(PURCHASE_FLAGS, value).commit()) value else null
    }

    override fun toggleTrial() = prefs.toggleBoolean(TRIAL, false, true)

    /**
     * Runs refresh in the caller's own context, unlike restorePurchases, which switches to
     * Dispatchers.IO first.
     */
    override suspend fun reloadPurchases() = refresh()

    suspend fun restorePurchases() = withContext(Dispatchers.IO) { refresh() }

    /**
     * Pro comes first, then each key shortened to the text after its last dot, so the TRIAL key
     * shows as TRIAL; an unset key reads as false.
     */
    override fun debugValues() = listOf("Pro (purchase service)" to pro) +
        listOf(DEBUG_PURCHASE, TEST_PURCHASES, PURCHASE_FLAGS, TRIAL, "dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE")
            .map { it.substringAfterLast('.') to prefs.getBoolean(it, false) }

    companion object {
        const val DEBUG_PURCHASE = "dralalio.launcher.key.DEBUG_PURCHASE"
        const val TEST_PURCHASES = "dralalio.launcher.key.TEST_PURCHASES"
        const val PURCHASE_FLAGS = "dralalio.launcher.key.PURCHASE_FLAGS"
        const val TRIAL = "dralalio.launcher.key.TRIAL"
    }
}
