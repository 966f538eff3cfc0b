/*
 * Checks WeatherData's time-based readings and its forecast slice. Values are interpolated
 * linearly between the current point and hourly points, and the condition switches halfway between
 * them. A shown temperature stays valid until the line reaches the next rounding step. Readings
 * end an hour after the last point. The slice keeps coming hours up to the day after tomorrow and
 * a window of daily points starting today.
 */
package app.core

import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint
import dralalio.launcher.backend.weather.model.WeatherCondition
import dralalio.launcher.backend.weather.model.WeatherForecast
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherDataTest {
    private val clear = listOf(WeatherCondition(800, "Clear", "01d"))
    private val rain = listOf(WeatherCondition(500, "Rain", "10n"))

    /**
     * Each generated hour has an apparent temperature 2 below the actual one and a precipitation
     * chance of 0.4.
     */
    private fun hour(seconds: Long, temperature: Float, conditions: List<WeatherCondition> = clear) =
        HourlyWeatherDataPoint(seconds, temperature, temperature - 2, 0.4f, conditions)

    @Test
    fun valuesAreInterpolatedBetweenHoursAndTheConditionSwitchesHalfway() {
        // Points are in epoch seconds while WeatherData takes milliseconds, hence the t * 1000
        // conversions.
        val t = 1_700_000_000L
        val data = WeatherData(
            WeatherForecast(CurrentWeatherDataPoint(t, 10f, 8f, clear), listOf(hour(t + 3600, 20f, rain)), emptyList()),
            t * 1000, TemperatureUnit.CELSIUS,
        )
        // 900,000 ms is a quarter of the hour, so 10 + 0.25 × (20 − 10) = 12.5, and the condition
        // is still the current clear one.
        val early = data.getConditionAt(t * 1000 + 900_000)!!
        assertEquals(12.5f, early.value, 0.001f)
        assertEquals(800, early.conditionId)
        // The chance is the next hour's 0.4 rather than a blend with the current point.
        assertEquals(0.4f, early.precipitationChance, 0.001f)
        // At 2,700,000 ms, three quarters in, the value is 17.5 and the rain hour's condition has
        // taken over, marked as night.
        val late = data.getConditionAt(t * 1000 + 2_700_000)!!
        assertEquals(17.5f, late.value, 0.001f)
        assertEquals(500, late.conditionId)
        assertTrue(!late.isDay)

        // 15.0 is shown until the line reaches 15.5, a tenth of the way to 20 at the next hour
        val point = data.getInterpolatedPoint(t * 1000 + 1_800_000)!!
        assertEquals(15, point.shownTemperature)
        // The line climbs 10 degrees per 3,600,000 ms, so the 0.5 degrees from 15.0 to 15.5 take
        // 180,000 ms.
        assertEquals(t * 1000 + 1_800_000 + 180_000, point.validUntil)
        // One millisecond more than an hour past the last hourly point returns no reading.
        assertNull(data.getConditionAt((t + 3600) * 1000 + 3_600_001))
    }

    @Test
    fun sliceKeepsTheComingHoursUntilTheDayAfterTomorrowAndUpToEightDays() {
        val now = System.currentTimeMillis()
        val today = Calendar.getInstance().apply { CalendarUtils.truncateToDay(this) }
        val dayAfterTomorrow = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 2) }.timeInMillis
        // The hours run from one hour ago to 80 hours ahead, so the slice has to cut at both ends.
        val hours = (-1..80).map { hour(now / 1000 + it * 3600L, 5f) }
        val days = (-1..10).map {
            val day = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, it) }
            DailyWeatherDataPoint(day.timeInMillis / 1000, 1f, 9f, 0f, clear)
        }
        val current = CurrentWeatherDataPoint(now / 1000, 5f, 3f, clear)
        val slice = WeatherData(WeatherForecast(current, hours, days), now, TemperatureUnit.CELSIUS).getForecastSlice(now)

        // Hourly points must be strictly after now and strictly before midnight of the day after
        // tomorrow.
        assertEquals(hours.filter { it.timestampMillis > now && it.timestampMillis < dayAfterTomorrow }, slice.hourly)
        // Index 0 is yesterday, so subList(1, 9) is today plus the next seven days, eight in all.
        assertEquals(days.subList(1, 9), slice.daily)
        val later = WeatherData(WeatherForecast(current, hours, days.drop(3)), now, TemperatureUnit.CELSIUS).getForecastSlice(now)
        // With yesterday, today and tomorrow dropped, no daily points are kept.
        assertTrue(later.daily.isEmpty())
    }
}
