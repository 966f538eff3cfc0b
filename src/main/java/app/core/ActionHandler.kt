package app.core

import android.view.View

/**
 * A suspend action on a host and a view, under the names handle, create and invoke: each default
 * calls the next, so whichever one an implementer overrides is what every caller reaches.
 */
interface ActionHandler {
    fun handle(host: Any?, view: Any?, continuation: Any?): Any? = create(host, view, continuation)

    fun create(host: Any?, view: Any?, continuation: Any?): Any? =
        ActionHandlers.invoke(this, host, view, continuation)

    suspend operator fun invoke(host: LocationHost, view: View): Any? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { handle(host, view, it) }
}
