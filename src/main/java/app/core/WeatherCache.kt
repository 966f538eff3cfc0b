/*
 * Keeps the last weather result in memory and fetches a new forecast over HTTP once its expiry
 * time has passed. weather() compares the clock with expiresAtMillis, runs a FetchRetryLoop built
 * on this cache when the time is due, and then returns whatever latestTimestamp holds, success or
 * failure. fetchWeather makes the blocking request on the IO dispatcher, reads the place and
 * server URL from settings, decodes the JSON body, and turns each failure it catches into
 * NoWeatherDataException. setPlace stores new coordinates and clears the expiry so that the next
 * weather() call refetches. ReconnectSignal lets a caller suspend until the default network is
 * reported available.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import dralalio.launcher.R
import dralalio.launcher.backend.weather.model.WeatherForecast
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.weather.NoWeatherDataException
import dralalio.launcher.weather.location.NoLocationException
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/** The forecast for the chosen place, fetched from the weather server (URL setting) at most every REFRESH_MILLIS. */
class WeatherCache(private val context: Context, private val settings: SharedPreferences) {
    @Volatile var expiresAtMillis = 0L
    /**
     * Holds a failure until update stores a result, so weather() returns a Result even before any
     * fetch has finished.
     */
    @Volatile var latestTimestamp: Result<WeatherData> = Result.failure(NoWeatherDataException(null))
    val reconnectSignal = ReconnectSignal(context)

    /** The refresh interval (the time a stored forecast stays current). */
    fun nowMillis() = REFRESH_MILLIS

    fun update(result: Result<WeatherData>) {
        latestTimestamp = result
    }

    fun setPlace(latitude: Double, longitude: Double) {
        // The place is stored as "lat,lon" text that fetchWeather splits on the comma; for
        // example, 52.5,13.4 gives lat 52.5 and lon 13.4.
        settings.edit().putString(PLACE_KEY, "$latitude,$longitude").apply()
        // Zero always lies in the past, so the next weather() call fetches for the new place.
        expiresAtMillis = 0
    }

    /** The stored forecast, fetched anew (with retries) when it has expired. */
    suspend fun weather(): Result<WeatherData> {
        if (System.currentTimeMillis() >= expiresAtMillis) FetchRetryLoop(this)()
        return latestTimestamp
    }

    suspend fun fetchWeather(): WeatherData = withContext(Dispatchers.IO) {
        // With no stored place, the fetch fails at once with a NoLocationException cause, before
        // any network access.
        val place = settings.getString(PLACE_KEY, null) ?: throw NoWeatherDataException(NoLocationException("No place set"))
        val (lat, lon) = place.split(',')
        // A URL saved in settings takes precedence over the weather_server_url resource.
        val base = settings.getString(URL_KEY, null) ?: context.getString(R.string.weather_server_url)
        val body = try {
            // The coordinates go into the query string, e.g. base?lat=52.5&lon=13.4.
            val connection = URL("$base?lat=$lat&lon=$lon").openConnection() as HttpURLConnection
            try {
                // Any status other than 200 becomes an IOException, which the last catch below
                // wraps without a ServerUnreachableException cause.
                if (connection.responseCode != 200) throw IOException("HTTP ${connection.responseCode}")
                connection.inputStream.bufferedReader().readText()
            } finally {
                // The finally block disconnects after success and after any error, including a
                // non-200 status.
                connection.disconnect()
            }
        } catch (e: ConnectException) {
            // Refused connections, unknown hosts and timeouts are all IOException subclasses, so
            // these catches must stay above the IOException catch, which would otherwise take them
            // without the ServerUnreachableException cause.
            throw NoWeatherDataException(ServerUnreachableException(e))
        } catch (e: UnknownHostException) {
            throw NoWeatherDataException(ServerUnreachableException(e))
        } catch (e: SocketTimeoutException) {
            throw NoWeatherDataException(ServerUnreachableException(e))
        } catch (e: IOException) {
            throw NoWeatherDataException(e)
        }
        val forecast = try {
            JSON.decodeFromString(WeatherForecast.`$serializer`.INSTANCE, body)
        } catch (e: SerializationException) {
            // A body that fails to decode is reported the same way as a network error.
            throw NoWeatherDataException(e)
        }
        // The unit follows the device locale's country at fetch time, e.g. US gives FAHRENHEIT and
        // DE gives CELSIUS.
        val unit = if (Locale.getDefault().country in FAHRENHEIT_COUNTRIES) TemperatureUnit.FAHRENHEIT else TemperatureUnit.CELSIUS
        WeatherData(forecast, System.currentTimeMillis(), unit)
    }

    companion object {
        const val URL_KEY = "dralalio.launcher.key.WEATHER_SERVER_URL"
        const val PLACE_KEY = "dralalio.launcher.key.WEATHER_PLACE"
        /**
         * 30 minutes, i.e. 30 × 60,000 ms = 1,800,000 ms.
         */
        const val REFRESH_MILLIS = 30 * 60_000L
        val RETRY_INITIAL_DELAY = 2.seconds
        private val FAHRENHEIT_COUNTRIES = setOf("US", "LR", "MM", "BS", "BZ", "KY", "PW")
        /**
         * Unknown keys are skipped, so extra fields in the server's JSON do not make decoding
         * fail.
         */
        private val JSON = Json { ignoreUnknownKeys = true }
    }
}

/** Suspends until the system reports an available network (NetworkAvailableCallback). */
class ReconnectSignal(private val context: Context) : NetworkHost {
    /**
     * The service is looked up on each call rather than cached.
     */
    override fun getConnectivityManager() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    suspend fun await() = suspendCancellableCoroutine { continuation ->
        val callback = NetworkAvailableCallback(this, null, object : ResultHandler {
            override fun onResult(result: Any?) = continuation.resume(Unit)
        })
        connectivityManager.registerDefaultNetworkCallback(callback)
        // On cancellation the callback is unregistered only while its called flag is still false.
        continuation.invokeOnCancellation { if (!callback.called) connectivityManager.unregisterNetworkCallback(callback) }
    }
}
