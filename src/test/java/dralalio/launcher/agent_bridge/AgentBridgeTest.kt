package dralalio.launcher.agent_bridge

import android.content.Context
import android.content.SharedPreferences
import org.robolectric.RuntimeEnvironment
import dralalio.launcher.di.settingsModule
import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgentBridgeTest {
    private val key = "dralalio.launcher.key.SMART_SORT"
    private lateinit var prefs: SharedPreferences
    private lateinit var bridge: AgentBridgeImpl
    private lateinit var app: KoinApplication

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        prefs = context.getSharedPreferences("agent", Context.MODE_PRIVATE)
        val host = module { single<Context> { context }; single { prefs } }
        app = koinApplication { modules(host, settingsModule) }
        bridge = app.koin.get()
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun preferenceFunctionsReadAndWriteTheStoreAsJson() {
        prefs.edit().putBoolean(key, true).commit()
        assertEquals("""{"key":"$key","type":"BOOLEAN","value":true}""", bridge.call("get_preference", """{"key":"$key"}"""))

        assertEquals(
            """{"old":{"key":"$key","type":"BOOLEAN","value":true},"new":{"key":"$key","type":"BOOLEAN","value":false}}""",
            bridge.call("set_preference", """{"key":"$key","value":false}"""),
        )
        assertFalse(prefs.getBoolean(key, true))
    }

    @Test
    fun badArgumentsAreRefusedByTheDecoder() {
        val error = assertThrows(MissingFieldException::class.java) { bridge.call("get_preference", "{}") }
        assertEquals(listOf("key"), error.missingFields)
        assertThrows(MissingFieldException::class.java) { bridge.call("set_preference", """{"key":"k"}""") }
        assertThrows(IllegalArgumentException::class.java) { bridge.call("no_such_function", "{}") }
    }

    @Test
    fun setPreferenceTypeComesFromTheArgumentThenTheStoredValueThenTheJson() {
        assertEquals("""{"key":"n","type":"INT","value":5}""", newValue(bridge.call("set_preference", """{"key":"n","value":5}""")))
        assertEquals("""{"key":"n","type":"INT","value":7}""", newValue(bridge.call("set_preference", """{"key":"n","value":"7"}""")))
        assertEquals("""{"key":"n","type":"LONG","value":9}""", newValue(bridge.call("set_preference", """{"key":"n","value":9,"type":"long"}""")))
        assertEquals(setOf("a", "b"), prefs.also { bridge.call("set_preference", """{"key":"s","value":["a","b"]}""") }.getStringSet("s", null))
        assertEquals("""{"key":"s","type":null,"value":null}""", newValue(bridge.call("set_preference", """{"key":"s","value":null}""")))
    }

    private fun newValue(result: String) = result.substringAfter("\"new\":").dropLast(1)
}
