package dralalio.launcher.backend.weather.model

import app.core.FieldsSerializer
import kotlinx.serialization.builtins.serializer

/** Precipitation (mm) in one minute of the next hour; timestamp in epoch seconds. */
data class MinutelyWeatherDataPoint(val timestamp: Long, val precipitation: Float) {
    object `$serializer` : FieldsSerializer<MinutelyWeatherDataPoint>(
        "dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint",
        listOf("timestamp" to Long.serializer(), "precipitation" to Float.serializer()),
        { listOf(it.timestamp, it.precipitation) },
        { MinutelyWeatherDataPoint(it[0] as Long, it[1] as Float) },
    )
}
