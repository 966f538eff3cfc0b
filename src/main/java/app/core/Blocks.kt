package app.core

import android.content.Intent
import android.content.pm.LauncherApps
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.withContext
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

/** Starts the entry: an app by its launch intent, a shortcut through LauncherApps. */
class LaunchBlock(private val state: HostState, private val entry: PageCacheEntry, continuation: Any?, kind: Int) : Block() {
    override suspend fun run() {
        when (entry) {
            is AppItem -> ActivityLauncher.launch(entry.intentLazy.value as Intent, state.context, null)
            is CacheKey -> state.context.getSystemService(LauncherApps::class.java)!!
                .startShortcut(entry.component.className, entry.shortcutId, null, null, entry.component.user)
        }
    }
}

/** Loads the item's label and icon off the main thread, tints the icon with its catalogue colour, fades both in. */
class FadeBlock(
    private val text: TextView, private val image: ImageView, private val holder: ItemHolder,
    private val info: ItemInfo, private val colors: PackageMap, continuation: Any?,
) : Block() {
    override suspend fun run() {
        val icon = withContext(IoDispatcher) { runCatching { holder.context.packageManager.getApplicationIcon(info.packageName) }.getOrNull() }
        text.text = info.label
        image.setImageDrawable(icon)
        (colors[info.packageName] as Int?)?.let { text.setTextColor(it) }
        for (view in arrayOf(text, image)) view.animate().alpha(1f).setDuration(Durations.inWholeMilliseconds(Durations.FADE_DURATION))
    }
}

/** Hands the chosen index to the callback. */
class SelectionTask(host: ScopeOwner, private val callback: ClickCallback, private val selection: DismissTarget, continuation: Any?, kind: Int) : Block() {
    override suspend fun run() = callback.onSelected(selection.current)
}

/** The icon pack rows for the entry: the selected pack's icon for it, or the list of packs. */
class PrefetchBlock(private val loader: IconPackLoader, private val entry: PageCacheEntry, continuation: Any?, kind: Int) : Block() {
    override suspend fun run() = loader.loadPackIcon(entry, GlobalContext.get().get<CustomIcons>())
}
/** Runs a click's action; a failure is reported, not thrown. */
class ClickBlock(private val click: Click, errorSink: ErrorSink, continuation: Any?, kind: Int) : Block() {
    override suspend fun run() {
        try {
            click.action(click.view)
        } catch (e: Exception) {
            ErrorSink.report("Click failed", e)
        }
    }
}
