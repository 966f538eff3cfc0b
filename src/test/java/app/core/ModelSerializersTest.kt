/*
 * Checks the app's JSON models and several small provider objects. Models go through roundTrip(),
 * which encodes with the default JSON configuration, decodes, asserts the decoded value equals the
 * original and returns the text so tests can check exact field names, serial names of enums and
 * sealed subclasses, and number and currency formats. Malformed input is expected to throw
 * SerializationException, MissingFieldException or IllegalArgumentException. The later tests check
 * disk cache sizing from volume statistics, the client identity string, the notification listener
 * flag and a preference migration.
 */
package app.core

import android.content.Context
import android.os.Build
import android.os.StatFs
import core.JsonConfig
import dralalio.launcher.ataglance.AtAGlanceStyleColor
import dralalio.launcher.ataglance.`AtAGlanceStyleColor$PaletteColor`
import dralalio.launcher.ataglance.`AtAGlanceStyleColor$StaticColor`
import dralalio.launcher.backend.account.email.model.EmailSignInRequest
import dralalio.launcher.backend.analytics.usage.model.UsageReport
import dralalio.launcher.backend.attestation.model.AttestationVerificationRequest
import dralalio.launcher.backend.categorization.model.AppInfoResponse
import dralalio.launcher.backend.purchase.stripe.model.PriceEntry
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse
import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer
import dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest
import dralalio.launcher.secretcmd.`SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData`
import dralalio.launcher.secretcmd.`SecretCommandHelper$runCommandInternal$DebugUsageData`
import dralalio.launcher.theming.sharing.SharedTheme
import dralalio.launcher.theming.sharing.`SharedTheme$IconPack$System`
import dralalio.launcher.backend.reward.model.ApplyRewardRequest
import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse
import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint
import dralalio.launcher.backend.weather.model.WeatherCondition
import dralalio.launcher.backend.weather.model.WeatherForecast
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.themes.`PredefinedThemesFont$Pro`
import dralalio.launcher.themes.ThemeDefinition
import dralalio.launcher.themes.ThemeSettings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.math.BigDecimal
import java.util.Currency
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ModelSerializersTest {
    private val json = JsonConfig.DEFAULT.json
    /**
     * A fixed UUID lets the encoded text be searched for its exact string.
     */
    private val id = UUID.fromString("0f8fad5b-d9cb-469f-a165-70867728950e")

    @Suppress("UNCHECKED_CAST")
    private fun <T> roundTrip(serializer: KSerializer<T>, value: T): String {
        val text = json.encodeToString(serializer, value)
        // The JSON text is the assertion message, so a failing comparison shows what was encoded.
        assertEquals(text, value, json.decodeFromString(serializer, text))
        return text
    }

    @Test
    fun oneModelOfEachBackendFamilyRoundTripsThroughJson() {
        val sunny = listOf(WeatherCondition(800, "Clear", "01d"))
        roundTrip(WeatherForecast.`$serializer`.INSTANCE, WeatherForecast(CurrentWeatherDataPoint(1_700_000_000, 12f, 10f, sunny),
            listOf(MinutelyWeatherDataPoint(1_700_000_060, 0.4f)), emptyList(), emptyList()))
        // The UUID is written as a quoted string.
        assertTrue(roundTrip(EmailSignInRequest.serializer(), EmailSignInRequest("a@b.c", id)).contains("\"$id\""))
        roundTrip(UsageReport.`$serializer`.INSTANCE, UsageReport(id, listOf(UsageReport.FeedEntry("tip", 5, true)),
            listOf(UsageReport.Launch("com.example", 7)), listOf(UsageReport.Notification("com.example", 8)),
            listOf(UsageReport.Activity("home", 1, 9)), listOf(UsageReport.SurveyResponse("q", "a"))))
        roundTrip(AttestationVerificationRequest.serializer(), AttestationVerificationRequest("nonce", listOf("leaf", "root")))
        roundTrip(AppInfoResponse.serializer(), AppInfoResponse("com.example", listOf("games"), listOf("offline")))
        val offer = PurchaseOffer("price_1", PriceEntry(Currency.getInstance("EUR"), BigDecimal("4.99")))
        val pricing = roundTrip(PricingOverviewResponse.serializer(), PricingOverviewResponse(mapOf(PricingKey.LIFETIME to offer)))
        // The map key is written by its serial name, the currency as its code and the amount as a
        // string, which keeps 4.99 exact.
        assertTrue(pricing, pricing.contains("\"lifetime\":{\"priceId\":\"price_1\",\"price\":{\"currency\":\"EUR\",\"amount\":\"4.99\"}}"))
        roundTrip(ApplyRewardRequest.serializer(), ApplyRewardRequest("CODE", listOf("acc")))
        roundTrip(TakeoutRequestErrorResponse.serializer(), TakeoutRequestErrorResponse(TakeoutRequestError.RATE_LIMITED, "later"))
    }

    @Test
    fun sealedSerializersPickTheSubclassBySerialName() {
        val colors = listOf<AtAGlanceStyleColor>(`AtAGlanceStyleColor$StaticColor`(0x7f112233),
            `AtAGlanceStyleColor$PaletteColor`(`AtAGlanceStyleColor$PaletteColor`.Palette.COOL, `AtAGlanceStyleColor$PaletteColor`.Swatch.DARK))
        // Each sealed subclass is written with a type discriminator and decoded back to the same
        // subclass.
        for (color in colors) roundTrip(AtAGlanceStyleColor.serializer(), color)
        val theme = roundTrip(ThemeDefinition.serializer(), ThemeDefinition("Dusk", `PredefinedThemesFont$Pro`,
            ThemeSettings(HideFavoritesLabelsOverride.ALWAYS, TextThemeMode.DARK, CacheState.CACHED)))
        // The font object is written as an object carrying only its type, and the enum by its
        // lowercase serial name.
        assertTrue(theme, theme.contains("\"font\":{\"type\":\"neo\"}") && theme.contains("\"textThemeMode\":\"dark\""))
        assertThrows(SerializationException::class.java) {
            // A discriminator that names no subclass cannot be decoded.
            json.decodeFromString(AtAGlanceStyleColor.serializer(), "{\"type\":\"unknown\",\"argb\":1}")
        }
    }

    @Test
    fun dateTimeUnitsCarryTheirAmountAndRefuseAMissingOne() {
        val units = DateTimeUnitType.serializer()
        roundTrip(units, MonthBasedUnit(3))
        roundTrip(units, TimeBasedUnit(1_000_000))
        // The DateBasedUnit serializer reads the discriminator and produces the day-based subclass
        // with its amount.
        assertEquals(DayBasedUnit(2), json.decodeFromString(DateBasedUnit.serializer(), "{\"type\":\"kotlinx.datetime.DayBased\",\"days\":2}"))
        // Decoding without days fails on the missing field, while zero days is read and then
        // refused as not positive.
        assertThrows(MissingFieldException::class.java) { json.decodeFromString(DayBasedUnitSerializer, "{}") }
        assertThrows(IllegalArgumentException::class.java) { json.decodeFromString(DayBasedUnitSerializer, "{\"days\":0}") }
    }

    @Test
    fun diskCachesTakeTwoPercentOfTheVolumeWithinTenAndTwoHundredFiftyMebibytes() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // The two cache directories report 1,000,000 and 100,000,000 blocks, so one size falls
        // inside the limits and the other above them.
        ShadowStatFs.registerStats(dir.resolve("coil3_disk_cache"), 1_000_000, 0, 0)
        ShadowStatFs.registerStats(dir.resolve("assets"), 100_000_000, 0, 0)
        val blockSize = StatFs(dir.path).blockSizeLong
        // The expected size is 2% of block size times block count, clamped to 10 MiB..250 MiB;
        // with 4096-byte blocks, for example, that is 81,920,000 bytes, inside the range.
        assertEquals((0.02 * blockSize * 1_000_000).toLong().coerceIn(10L shl 20, 250L shl 20), (ProviderFactory(3).create() as ImageDiskCache).maxSize)
        // 100,000,000 blocks give 2% far beyond 250 MiB, so the size is capped.
        assertEquals(250L shl 20, (LazyInitializer(13).provide() as ImageDiskCache).maxSize)
        ShadowStatFs.reset()
        // With the registered stats cleared, the computed share drops below the floor and is
        // clamped to 10 MiB.
        assertEquals(10L shl 20, (ProviderFactory(3).create() as ImageDiskCache).maxSize)
    }

    @Test
    fun clientIdentityNamesVersionSdkAndManufacturer() {
        // The identity joins a fixed name and version with the running SDK level and the device
        // manufacturer.
        assertEquals("NL/1.0 SDK/${Build.VERSION.SDK_INT} MF/${Build.MANUFACTURER}", SwitchProvider(12).provide())
    }

    @Test
    fun listenerCheckAndMigrationEffectReadAndWriteTheAppState() {
        // The check follows the listener's connection state: false before connecting, true after,
        // and false again after disconnecting.
        assertEquals(false, ServiceFactory(18).produce())
        val listener = Robolectric.setupService(NotificationListener::class.java)
        listener.onListenerConnected()
        assertEquals(true, ServiceFactory(18).produce())
        listener.onListenerDisconnected()
        assertEquals(false, ServiceFactory(18).produce())

        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        // commit makes the stored set visible before the migration effect runs and removes it.
        prefs.edit().putStringSet("terms_migration_clicked_links", setOf("https://example.com/terms")).commit()
        ServiceFactory(7).produce()
        assertFalse(prefs.contains("terms_migration_clicked_links"))
    }

    @Test
    fun indexedValueFactoryModelsWriteTheirEnumsBySerialName() {
        // Enums are written by their lowercase serial names, such as light, rounded_square and
        // yearly.
        assertEquals("""{"wallpaperUrl":"w.png","textColor":"light"}""", roundTrip(SharedTheme.serializer(), SharedTheme("w.png", TextColor.LIGHT)))
        assertEquals("""{"shape":"rounded_square"}""", roundTrip(`SharedTheme$IconPack$System`.serializer(), `SharedTheme$IconPack$System`(IconShape.ROUNDED_SQUARE)))
        assertEquals("""{"licenseType":"yearly"}""", roundTrip(PurchaseRequest.serializer(), PurchaseRequest(ProLicenseType.YEARLY)))
        assertEquals("""{"items":[{"label":"Mail","launchCount":3}]}""", roundTrip(`SecretCommandHelper$runCommandInternal$DebugUsageData`.serializer(),
            `SecretCommandHelper$runCommandInternal$DebugUsageData`(listOf(`SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData`("Mail", 3)))))
        // Decoding accepts only serial names, so the constant's upper-case name is refused.
        assertThrows(SerializationException::class.java) { json.decodeFromString(PurchaseRequest.serializer(), """{"licenseType":"YEARLY"}""") }
    }
}
