package dralalio.launcher.util.exception

import java.io.IOException

/** The server could not be reached at all (no connection), as opposed to an error answer. */
class ServerUnreachableException(cause: Throwable) : IOException(cause)
