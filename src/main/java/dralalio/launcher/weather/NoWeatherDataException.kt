package dralalio.launcher.weather

/** No forecast could be had; the cause tells why. */
class NoWeatherDataException(cause: Throwable?) : Exception(cause)
