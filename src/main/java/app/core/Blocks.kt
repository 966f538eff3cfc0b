package app.core

import android.view.View
import dralalio.launcher.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.koin.core.context.GlobalContext

/** A coroutine body that CoroutineRunner.launch starts: invoke(scope, continuation) runs run(). */
abstract class Block : DialogCallback {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** Shows the list's rows again after the selection changed. */
class RefreshBlock(private val adapter: PreviewAdapter, screen: GalleryScreen, continuation: Any?, kind: Int) : Block() {
    override suspend fun run() = adapter.notifyDataSetChanged()
}

/** Fills the preview list once its content view is bound. */
class LoadBlock(
    private val adapter: PreviewAdapter, context: android.content.Context, host: GalleryHost,
    holder: RecyclerHolder, continuation: Any?, kind: Int,
) : Block() {
    override suspend fun run() = adapter.notifyDataSetChanged()
}

/** Runs the action of a menu entry. */
class MenuActionBlock(state: ItemsState, private val entry: DialogEntry, continuation: Any?, kind: Int) : Block() {
    override suspend fun run() = entry.action.run()
}

/** Explains Anycons in a dialog of the app's dialog host. */
class IconPackBlock(private val state: IconPackState, continuation: Any?, kind: Int) : Block() {
    override suspend fun run() = GlobalContext.get().get<DialogManager>().showDialog {
        setTitle(context.getText(R.string.anycons_explanation_dialog_title))
        DialogBuilder.setMessage(this, context.getText(R.string.anycons_description_short), 0)
        DialogBuilder.setNegativeButton(this, context.getText(R.string.button_okay), null, false, false, null, null, 0x7e)
    }
}

/** Asks for the notification permission, then queues the prompt's work. */
class PermissionRequestBlock(private val prompt: NotificationPrompt, menu: MenuSheet, continuation: Any?, kind: Int) : Block() {
    override suspend fun run() {
        (prompt.context as PermissionGate).request("android.permission.POST_NOTIFICATIONS")
        TaskQueue.submit(prompt.host, Task(27, null, prompt))
    }
}
