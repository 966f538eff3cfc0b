/*
 * Building the screen does all its work in init: it makes the content view, creates and shows the
 * AlertDialog, wires the buttons, then calls the content callback. Button listeners and the cancel
 * and close callbacks run as coroutines on the lifecycleScope of the nearest LifecycleOwner found
 * by unwrapping the context, or on a new MainScope when there is none. The clicked field carries
 * the key of the last pressed button from its click to the dismiss listener, which passes it to
 * onClosed. Bound buttons are kept by key so that click can press them from code.
 */
package app.core

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * One shown dialog: the AlertDialog built from a DialogBuilder, and the host its content and
 * button callbacks run against. The builder's B button (negativeText, negativeListener,
 * positiveKey, positiveDismisses) is the dialog's positive button, its A button (positiveText,
 * positiveListener, negativeKey, negativeCancels) the negative one. onClosed gets the key of the
 * button that closed the dialog, or null when it was cancelled.
 */
class GalleryScreen(context: Context, val builder: DialogBuilder, private val onClosed: (String?) -> Unit) :
    GalleryHost(), LocationHost {
    val dialog: AlertDialog
    val contentView: View?
    private val buttons = HashMap<String, Button>()
    private var clicked: String? = null

    override val contentCallback: DialogController get() = builder.controller
    override val resources: Resources get() = context.resources
    override fun closeCallback() = dialog.dismiss()

    init {
        this.context = context as? HostContext ?: HostContext(context)
        menuHost = this.context
        var owner = context
        // Unwraps ContextWrapper layers until it reaches a LifecycleOwner; a context that is
        // neither ends the loop.
        while (owner !is LifecycleOwner && owner is ContextWrapper) owner = owner.baseContext
        scope = (owner as? LifecycleOwner)?.lifecycleScope ?: MainScope()
        dispatcher = object : Scope {
            override val coroutineContext: CoroutineContext get() = scope.coroutineContext
        }
        // A layout id takes precedence over items, and each item row shows item[0] and item[1] on
        // two lines.
        contentView = if (builder.contentLayoutId != 0) {
            LayoutInflater.from(context).inflate(builder.contentLayoutId, null)
        } else if (builder.items.isNotEmpty()) {
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                for (item in builder.items) addView(TextView(context).apply {
                    text = TextUtils.concat(item[0], "\n", item[1])
                    setPadding(48, 16, 48, 16)
                })
            }
        } else null
        // Only a String message is parsed as HTML; any other CharSequence, or null, passes through
        // unchanged.
        val message = builder.message.let { if (builder.messageHtml && it is String) HtmlCompat.fromHtml(it, 0) else it }
        // The subtitle goes on a second line of the positive button's label, and only when that
        // label exists.
        val primary = builder.negativeText?.let { if (builder.subtitle == null) it else TextUtils.concat(it, "\n", builder.subtitle) }
        // Buttons get null listeners here; bind later replaces the click listener on the button
        // view, so tapping it no longer closes the dialog unless dismisses says so.
        dialog = AlertDialog.Builder(context).setTitle(builder.title).setMessage(message).setView(contentView)
            .setPositiveButton(primary, null).setNegativeButton(builder.positiveText, null)
            .setCancelable(builder.cancelable).create()
        dialog.setCanceledOnTouchOutside(builder.dismissOnTouchOutside)
        // A cancel clears clicked, so the dismiss that follows it passes null to onClosed.
        dialog.setOnCancelListener {
            clicked = null
            call(builder.dismissListener)
        }
        dialog.setOnDismissListener {
            builder.markDismissed()
            call(builder.closeCallback)
            onClosed(clicked)
        }
        // Must come before bind, since AlertDialog only creates its buttons once it is shown.
        dialog.show()
        builder.controller.showing = true
        // The positive button closes the dialog when either the builder or its controller asks for
        // it.
        bind(AlertDialog.BUTTON_POSITIVE, primary, builder.positiveKey, builder.negativeListener,
            builder.positiveDismisses || builder.controller.positiveDismisses)
        bind(AlertDialog.BUTTON_NEGATIVE, builder.positiveText, builder.negativeKey, builder.positiveListener, builder.negativeCancels)
        // Links become clickable whether they come from the HTML message or, when messageLinkify
        // is set, from detected web URLs.
        dialog.findViewById<TextView>(android.R.id.message)?.let {
            if (builder.messageLinkify) Linkify.addLinks(it, Linkify.WEB_URLS)
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        builder.contentCallback?.invoke(this, contentView)
    }

    /** Binds the content again, e.g. after its selection changed. */
    fun refresh() {
        builder.contentCallback?.invoke(this, contentView)
    }

    /** Presses the button with this key, as a tap does. */
    fun click(key: String) {
        buttons[key]?.performClick()
    }

    private fun bind(which: Int, text: CharSequence?, key: String, listener: ActionHandler?, dismisses: Boolean) {
        // A null label means the dialog has no such button, so it is neither bound nor registered
        // by key.
        if (text == null) return
        val button = dialog.getButton(which)
        buttons[key] = button
        button.setOnClickListener { view ->
            clicked = key
            // UNDISPATCHED runs the listener at once, up to its first suspension, before the
            // dismiss below.
            if (listener != null) scope.launch(start = CoroutineStart.UNDISPATCHED) { listener(this@GalleryScreen, view) }
            if (dismisses) dialog.dismiss()
        }
    }

    private fun call(callback: DialogCallback?) {
        if (callback != null) scope.launch(start = CoroutineStart.UNDISPATCHED) { callback.callSuspend(this@GalleryScreen) }
    }
}

/** Runs a suspend lambda of one argument that the code holds as a DialogCallback. */
suspend fun DialogCallback.callSuspend(argument: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(argument, ActionContinuation.of(it)) }
