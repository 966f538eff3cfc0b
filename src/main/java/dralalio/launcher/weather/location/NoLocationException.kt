package dralalio.launcher.weather.location

/** No location could be found. */
open class NoLocationException(message: String?, cause: Throwable? = null) : Exception(message, cause)

/** No location, for a reason the user can act on (no permission, location off, nothing known yet). */
class ExpectedNoLocationException(message: String?, cause: Throwable? = null) : NoLocationException(message, cause)
