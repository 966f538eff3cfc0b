/*
 * Forwards each dispatched block, with its context, unchanged to Dispatchers.IO, so the work runs
 * on the shared IO threads.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The app's IO dispatcher: Dispatchers.IO. */
object IoDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)
}
