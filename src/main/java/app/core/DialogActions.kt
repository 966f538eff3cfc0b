package app.core

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import dralalio.launcher.R
import kotlinx.coroutines.launch

/** Opens what the owner's button spec points at. */
class ButtonActionHandler(private val spec: ButtonSpec, continuation: Any?, kind: Int) : ActionHandler {
    override suspend fun invoke(host: LocationHost, view: View): Any? {
        ActivityLauncher.launch(spec.intent, (host as GalleryHost).context, view)
        return Unit
    }
}

/**
 * A button of the enable/keep toggle: kind 0 turns the setting on, 1 and 2 turn it off. The
 * callback gets the new value when it differs from the current one, then the action runs.
 */
class DialogClickListener(
    private val enabled: Boolean,
    private val action: ActionHandler?,
    private val callback: DialogCallback?,
    continuation: Any?,
    private val kind: Int,
) : ActionHandler {
    override suspend fun invoke(host: LocationHost, view: View): Any? {
        val value = kind == 0
        if (value != enabled) callback?.callSuspend(value)
        action?.invoke(host, view)
        return Unit
    }
}

/** The text input's button: refuses an empty input, else hands the field to onConfirm and closes. */
class InputCallback(private val onConfirm: ActionHandler?, continuation: Any?, kind: Int) : ActionHandler {
    override suspend fun invoke(host: LocationHost, view: View): Any? {
        val edit = (host as GalleryScreen).contentView!!.requireViewById<EditText>(android.R.id.edit)
        if (edit.text.isBlank()) {
            edit.error = host.resources.getText(R.string.dialog_input_empty)
            return Unit
        }
        onConfirm?.invoke(host, edit)
        host.closeCallback()
        return Unit
    }
}

class InputOptions

/** Sets up the text input: type, hint, first text (selected), length limit; the IME action presses the button. */
class InputParams(
    private val inputType: Int,
    extraListener: ActionHandler?,
    private val maxLength: Int,
    options: InputOptions?,
    onConfirm: ActionHandler?,
    private val hint: CharSequence?,
    private val text: String?,
    helperText: CharSequence?,
    continuation: Any?,
    private val selectAll: Boolean,
    private val key: String,
) : DialogCallback {
    override fun invoke(host: Any?, view: Any?): Any {
        val edit = (view as View).requireViewById<EditText>(android.R.id.edit)
        edit.inputType = inputType
        edit.hint = hint
        edit.setText(text)
        if (selectAll) edit.selectAll()
        if (maxLength > 0) edit.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        edit.setOnEditorActionListener { _, _, _ -> (host as GalleryScreen).click(key); true }
        edit.requestFocus()
        return Unit
    }
}

/** Runs the loading-location content in the dialog's scope. */
class LoadingLocationAction(kind: Int, private val config: ActionHandler) : DialogCallback {
    override fun invoke(host: Any?, view: Any?): Any {
        val screen = host as GalleryScreen
        screen.scope.launch { config(screen, view as View) }
        return Unit
    }
}

/** The default loading-location content: the animation shows until the dialog is closed. */
class ProgressConfig(a: Int, b: Int, continuation: Any?) : ActionHandler {
    override suspend fun invoke(host: LocationHost, view: View): Any? {
        host.contentCallback.prepare()
        return Unit
    }
}

/** Cancel listener of a progress dialog: logs where the progress stood. */
class LoadingConfig(private val value: Int, continuation: Any?, kind: Int, flag: Boolean) : DialogCallback {
    override fun invoke(host: Any?, continuation: Any?): Any {
        DebugLog.log("Dialog cancelled at progress $value")
        return Unit
    }
}
