package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/** The app's dialog host: renders each DialogBuilder description on the activity in front. */
open class DialogManagerImpl(context: Context) : DialogHost(), DialogManager, Application.ActivityLifecycleCallbacks {
    var activity: Activity? = null

    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    /** Shows the dialog, or null when no activity is there to show it on. */
    fun open(content: DialogBuilder.() -> Any?, onClosed: (String?) -> Unit): GalleryScreen? {
        val activity = activity ?: return null.also { DebugLog.check("No activity to show a dialog on") }
        val builder = DialogBuilder(DialogController(), activity, this)
        builder.content()
        return GalleryScreen(activity, builder, onClosed)
    }

    override fun showDialog(content: DialogBuilder.() -> Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) open(content) {} else post(content)
    }

    fun post(content: DialogBuilder.() -> Any?) {
        Handler(Looper.getMainLooper()).post { open(content) {} }
    }

    override suspend fun <T> awaitResult(content: DialogBuilder.() -> (String?) -> T): T =
        withContext(Dispatchers.Main.immediate) {
            suspendCancellableCoroutine { continuation ->
                lateinit var read: (String?) -> T
                val screen = open({ read = content() }) { key -> continuation.resume(read(key)) }
                if (screen == null) continuation.cancel()
                continuation.invokeOnCancellation { screen?.dialog?.dismiss() }
            }
        }

    override fun onActivityCreated(activity: Activity, state: Bundle?) {
        this.activity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) this.activity = null
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
}
