/*
 * Runs WeatherCache against a local WeatherServer and Robolectric's connectivity shadow. When the
 * server cannot be reached, the fetch stays pending behind a registered network callback, and it
 * succeeds once the server runs and the network is reported available. An error answer fails at
 * once without any callback. Each test stops its server afterwards.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import dralalio.launcher.backend.weather.WeatherServer
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.weather.NoWeatherDataException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * This is the name of the app's default SharedPreferences file, where WeatherCache reads its
     * URL.
     */
    private val settings = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    private var server: WeatherServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /**
     * Points the cache at localhost on the given port and path and sets a fixed latitude and
     * longitude.
     */
    private fun cache(port: Int, path: String = "forecast") = WeatherCache(context, settings).apply {
        settings.edit().putString(WeatherCache.URL_KEY, "http://localhost:$port/$path").commit()
        setPlace(52.23, 21.01)
    }

    @Test
    fun forecastIsRetriedWhileServerIsUnreachableAndFetchedOnceNetworkReturns() = runBlocking {
        // Port 0 picks a free port, and stopping right away leaves that port refusing connections.
        val port = WeatherServer.start(0).run { port().also { stop() } }
        val cache = cache(port)
        val refresh = async(Dispatchers.IO) { cache.weather() }
        // A registered network callback signals that the first attempt failed and the cache is
        // waiting for the network.
        while (shadowOf(connectivity).networkCallbacks.isEmpty()) Thread.sleep(20)
        assertTrue(cache.latestTimestamp.exceptionOrNull()!!.cause is ServerUnreachableException)

        server = WeatherServer.start(port)
        // Reporting the network as available, with the server now up, lets the pending fetch retry
        // and finish.
        shadowOf(connectivity).networkCallbacks.single().onAvailable(connectivity.activeNetwork!!)
        val weather = refresh.await().getOrThrow()

        // The callback is unregistered once the fetch succeeds.
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
        val current = weather.forecast.current!!
        assertEquals(48, weather.forecast.hourly.size)
        val now = current.timestampMillis
        val sample = weather.getConditionAt(now)!!
        // Fahrenheit readings are converted as C × 9 / 5 + 32, so 20 °C would show as 68.
        val shown = if (weather.temperatureUnit == TemperatureUnit.FAHRENHEIT) current.temperature * 9 / 5 + 32 else current.temperature
        assertEquals(shown, sample.value, 0.01f)
        assertEquals(current.conditions[0].id, sample.conditionId)
        assertTrue(weather.getForecastSlice(now).hourly.isNotEmpty())
    }

    @Test
    fun errorAnswerFailsAtOnceWithoutWaitingForTheNetwork() = runBlocking {
        server = WeatherServer.start(0)
        val cache = cache(server!!.port(), "no-such-path")
        // An unknown path gets an error answer, which fails the fetch right away with
        // NoWeatherDataException.
        val result = cache.weather()
        val error = result.exceptionOrNull() as NoWeatherDataException
        assertTrue(error.cause !is ServerUnreachableException)
        // No callback was registered, so this failure does not wait for the network.
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
        assertNotNull(cache.latestTimestamp.exceptionOrNull())
    }
}
