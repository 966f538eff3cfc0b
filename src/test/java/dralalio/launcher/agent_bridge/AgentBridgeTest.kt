/*
 * Tests the agent bridge, which takes a function name and a JSON argument string and answers with
 * a JSON string. The bridge and the SharedPreferences it edits come from one Koin graph, so writes
 * on either side are visible on the other. Cases cover reading and writing preferences, signing
 * the device serial, and refusing bad or unknown calls. They also cover how set_preference picks a
 * stored type, and opening a settings screen with its list of preferences.
 */
package dralalio.launcher.agent_bridge

import android.content.SharedPreferences
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.ui.HomeActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import android.os.Build
import core.JsonConfig
import dralalio.launcher.clicks.attestation.`SerialAttestationAgentFunction$Result`
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgentBridgeTest {
    /**
     * A boolean preference key; SettingsActivityTest shows it on the home level as "Sort apps by
     * use".
     */
    private val key = "dralalio.launcher.key.SMART_SORT"
    private lateinit var prefs: SharedPreferences
    private lateinit var bridge: AgentBridgeImpl

    @Before
    fun setUp() {
        // Both are fetched for each test from the app's Koin graph, so the bridge writes the same
        // store the test reads.
        prefs = GlobalContext.get().get()
        bridge = GlobalContext.get().get()
    }

    @Test
    fun preferenceFunctionsReadAndWriteTheStoreAsJson() {
        prefs.edit().putBoolean(key, true).commit()
        // get_preference answers with key, stored type and value. set_preference answers with the
        // old and new records and writes the store, as the read-back below shows.
        assertEquals("""{"key":"$key","type":"BOOLEAN","value":true}""", bridge.call("get_preference", """{"key":"$key"}"""))

        assertEquals(
            """{"old":{"key":"$key","type":"BOOLEAN","value":true},"new":{"key":"$key","type":"BOOLEAN","value":false}}""",
            bridge.call("set_preference", """{"key":"$key","value":false}"""),
        )
        assertFalse(prefs.getBoolean(key, true))
    }

    @Test
    fun attestSerialAnswersTheDeviceSerialSignedByTheAttestationService() {
        // Decoded with the app's own JSON config and the generated serializer, so this line and
        // the bridge must agree on Result's field names.
        val result = JsonConfig.DEFAULT.json.decodeFromString(`SerialAttestationAgentFunction$Result`.`$serializer`.INSTANCE, bridge.call("attest_serial", "{}"))
            as `SerialAttestationAgentFunction$Result`
        // The single certificate is a Base64 X.509 EC public key. The response must be a
        // SHA256withECDSA signature over Build.SERIAL's bytes under that key.
        val key = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(result.certificates.single() as String)))
        val verifier = Signature.getInstance("SHA256withECDSA").apply { initVerify(key); update(Build.SERIAL.toByteArray()) }
        assertTrue(verifier.verify(Base64.getDecoder().decode(result.response)))
    }

    @Test
    fun badArgumentsAreRefusedByTheDecoder() {
        // A missing required field surfaces as MissingFieldException naming that field; an unknown
        // function name surfaces as IllegalArgumentException.
        val error = assertThrows(MissingFieldException::class.java) { bridge.call("get_preference", "{}") }
        assertEquals(listOf("key"), error.missingFields)
        // An absent value is refused, unlike the explicit null value that the type test accepts.
        assertThrows(MissingFieldException::class.java) { bridge.call("set_preference", """{"key":"k"}""") }
        assertEquals(listOf("screen"), assertThrows(MissingFieldException::class.java) { bridge.call("open_settings", "{}") }.missingFields)
        assertThrows(IllegalArgumentException::class.java) { bridge.call("no_such_function", "{}") }
    }

    @Test
    fun setPreferenceTypeComesFromTheArgumentThenTheStoredValueThenTheJson() {
        // Traced: 5 with nothing stored becomes INT from the JSON number. "7" then also becomes
        // INT 7, because n is already stored as an int. An explicit "long" type wins over both and
        // gives LONG 9. A JSON array is stored as a string set, and a JSON null yields a new
        // record with null type and value.
        assertEquals("""{"key":"n","type":"INT","value":5}""", newValue(bridge.call("set_preference", """{"key":"n","value":5}""")))
        assertEquals("""{"key":"n","type":"INT","value":7}""", newValue(bridge.call("set_preference", """{"key":"n","value":"7"}""")))
        assertEquals("""{"key":"n","type":"LONG","value":9}""", newValue(bridge.call("set_preference", """{"key":"n","value":9,"type":"long"}""")))
        assertEquals(setOf("a", "b"), prefs.also { bridge.call("set_preference", """{"key":"s","value":["a","b"]}""") }.getStringSet("s", null))
        assertEquals("""{"key":"s","type":null,"value":null}""", newValue(bridge.call("set_preference", """{"key":"s","value":null}""")))
    }

    @Test
    fun openSettingsOpensTheNamedScreenAndListsItsPreferences() {
        val breaker = "dralalio.launcher.key.ENABLE_USAGE_BREAKER"
        // Runs the same checks twice: first with no activity of the app in front, then after
        // HomeActivity is set up.
        fun openBehavior() {
            val result = Json.parseToJsonElement(bridge.call("open_settings", """{"screen":"BEHAVIOR","preference":"$breaker"}""")).jsonObject
            assertEquals("BEHAVIOR", result["screen"]!!.jsonPrimitive.content)
            val listed = result["preferences"]!!.jsonArray.map { it.jsonObject }
            // The requested preference is listed first, carrying only its key and title.
            assertEquals("""{"key":"$breaker","title":"Usage breaker"}""", listed[0].toString())

            // The bridge starts SettingsActivity through the application, and the intent's
            // EXTRA_PREFERENCE carries the requested key.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(breaker, intent.getStringExtra(SettingsActivity.EXTRA_PREFERENCE))
            val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
            // The JSON list must match the opened screen's current level key by key, in the same
            // order.
            assertEquals(settings.adapter.currentLevel().items.map { it.key }, listed.map { it["key"]!!.jsonPrimitive.content })
        }
        openBehavior() // no activity of the app in front
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        openBehavior()
    }

    /**
     * Keeps the text after "new": and drops the outer closing brace, leaving only the new record;
     * for example {"old":{…},"new":{"key":"n",…}} gives {"key":"n",…}.
     */
    private fun newValue(result: String) = result.substringAfter("\"new\":").dropLast(1)
}
