package app.core

/** The outcome of a database task: a value, or a Failure holding the error. */
class DbResult(@JvmField val value: Any?) {
    companion object

    class Failure(@JvmField val exception: Throwable)
}

object DbResultFactory {
    fun failure(companion: DbResult.Companion, error: Throwable): Any = DbResult.Failure(error)
}

object DbResultInspector {
    fun errorOf(value: Any?): Throwable? = (value as? DbResult.Failure)?.exception
}
