package dralalio.launcher.util.exception

/** app.core.ErrorReporter's reports, for callers that hold a reporter instance. */
class ErrorReporter {
    fun report(error: Throwable) = app.core.ErrorReporter.report(error)
}
