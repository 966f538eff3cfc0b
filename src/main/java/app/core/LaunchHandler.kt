package app.core

import androidx.lifecycle.whenResumed
import dralalio.launcher.ui.HomeActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Ends the home screen's start: once the app list is in and the activity resumed, reports it fully drawn. */
class LaunchHandler {
    fun await(activity: HomeActivity, continuation: Continuation<Any?>): Any? = suspend {
        activity.pendingSource!!.deferred.await()
        activity.lifecycle.whenResumed { activity.reportFullyDrawn() }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
