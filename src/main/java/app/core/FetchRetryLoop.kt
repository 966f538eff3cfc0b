/*
 * Fetches weather into a shared cache with retries, then writes the result and moves the cache's
 * expiry time. Failures from an unreachable server wait on the reconnect signal and a doubling
 * delay before the next try, while other fetch failures stop retrying at once.
 */
package app.core

import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.weather.NoWeatherDataException
import kotlin.time.Duration
import kotlinx.coroutines.delay

class FetchRetryLoop(
    private val cache: WeatherCache,
) {

    suspend operator fun invoke() {
        val result =
            retryWithBackoff(
                initialDelay = WeatherCache.RETRY_INITIAL_DELAY,
                maxDelay = Duration.INFINITE,
            ) {
                cache.fetchWeather()
            }

        val refreshedAt = System.currentTimeMillis()

        if (result.isSuccess) {
            cache.update(result)

            // Expiry moves forward after a success only once the previous expiry has passed.
            if (refreshedAt > cache.expiresAtMillis) {
                cache.expiresAtMillis = refreshedAt + cache.nowMillis()
            }

            return
        }

        // zapisz błąd, jeżeli brak danych albo są starsze niż 12 godzin
        val cached = cache.latestTimestamp.getOrNull()
        // 12 * 3600 * 1000 is 43,200,000 ms, so an older good value outlives a failure for up to
        // twelve hours.
        if (cached == null || refreshedAt > cached.createdTimestamp + 12 * 3600 * 1000) {
            cache.update(result)
        }
        cache.expiresAtMillis = refreshedAt + cache.nowMillis()
    }

    private suspend fun retryWithBackoff(
        initialDelay: Duration,
        maxDelay: Duration,
        block: suspend () -> WeatherData,
    ): Result<WeatherData> {
        require(initialDelay.isPositive()) { "initialDelay must be > 0 but was $initialDelay" }
        require(maxDelay.isPositive()) { "maxDelay must be > 0 but was $maxDelay" }

        var currentDelay = initialDelay
        var attempt = 0

        // Five looped attempts plus the final one below allow at most six fetches; with initial
        // delay d the waits are d, 2d, 4d, 8d and 16d.
        while (attempt < 5) {
            try {
                return Result.success(block())
            } catch (error: NoWeatherDataException) {
                if (error.cause !is ServerUnreachableException) {
                    return Result.failure(error)
                }

                // keep the stored failure up to date, then wait until fetching can be retried
                if (cache.latestTimestamp.isFailure) {
                    cache.update(Result.failure(error))
                }
                // Suspends until the reconnect signal completes, and only then does the backoff
                // delay run.
                cache.reconnectSignal.await()
            }

            delay(currentDelay)

            // Exponential backoff
            currentDelay = minOf(currentDelay * 2, maxDelay)
            attempt++
        }

        // last attempt, without a retry
        return try {
            Result.success(block())
        } catch (error: NoWeatherDataException) {
            Result.failure(error)
        }
    }
}
