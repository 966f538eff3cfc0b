/*
 * Keeps the latest created or resumed activity through lifecycle callbacks registered on the
 * Application at construction, and opens each dialog on that activity. showDialog opens at once on
 * the main thread and posts there otherwise. awaitResult suspends until the dialog closes, then
 * resumes with the block's reader applied to the closing key.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import dralalio.launcher.R
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * The app's dialog host: renders each DialogBuilder description on the activity in front. As the
 * dialog owner it offers Pro where an option needs it.
 */
open class DialogManagerImpl(context: Context) : DialogHost(), DialogManager, DialogOwner, PopupController,
    DialogBuilderProvider, Application.ActivityLifecycleCallbacks {
    /**
     * Cleared only when that same activity is destroyed, so destroying an older activity keeps the
     * current one.
     */
    var activity: Activity? = null
    private val app = context.applicationContext

    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    /** Shows the dialog, or null when no activity is there to show it on. */
    fun open(content: DialogBuilder.() -> Any?, onClosed: (String?) -> Unit): GalleryScreen? {
        // Without an activity nothing is built and the block is not run.
        val activity = activity ?: return null.also { DebugLog.check("No activity to show a dialog on") }
        val builder = DialogBuilder(DialogController(), activity, this)
        builder.content()
        return GalleryScreen(activity, builder, onClosed)
    }

    override fun showDialog(content: DialogBuilder.() -> Any?) {
        // Off the main thread the dialog opens later, against whichever activity is current then;
        // if none is current, the dialog is dropped.
        if (Looper.myLooper() == Looper.getMainLooper()) open(content) {} else post(content)
    }

    fun post(content: DialogBuilder.() -> Any?) {
        Handler(Looper.getMainLooper()).post { open(content) {} }
    }

    override suspend fun <T> awaitResult(content: DialogBuilder.() -> (String?) -> T): T =
        withContext(Dispatchers.Main.immediate) {
            suspendCancellableCoroutine { continuation ->
                lateinit var read: (String?) -> T
                // open runs the block before creating the screen, so read is set before any close
                // can call it.
                val screen = open({ read = content() }) { key -> continuation.resume(read(key)) }
                // With no activity the caller's await ends in a CancellationException instead of
                // hanging.
                if (screen == null) continuation.cancel()
                // If the awaiting coroutine is cancelled first, the open dialog is dismissed.
                continuation.invokeOnCancellation { screen?.dialog?.dismiss() }
            }
        }

    override fun showPopup() = showDialog {
        setTitle(app.getText(R.string.pro_feature))
        DialogBuilder.setMessage(this, app.getText(R.string.pro_feature_message), 0)
        applyNeutralButton(this@DialogManagerImpl, false)
        DialogBuilder.cancel(this)
    }

    /** The button that leads to buying Pro: the app's store page. */
    override fun getButtonSpec(id: Int, compact: Boolean) = ButtonSpec(app.getText(R.string.button_get_pro), null,
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName)))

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
