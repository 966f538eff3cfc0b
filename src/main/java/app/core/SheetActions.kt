package app.core

import android.view.View
import android.widget.EditText
import dralalio.launcher.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** An ActionHandler running a plain block. */
fun action(block: (LocationHost, View) -> Unit) = object : ActionHandler {
    override suspend fun invoke(host: LocationHost, view: View): Any? = block(host, view)
}

/** The sheet's header: mode 1 offers changing the icon (the icon pack rows of kind 27) or renaming, mode 2 renames. */
class HeaderClickListener(private val sheet: AppOptionsSheet, private val mode: Int, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (mode != 1) return sheet.rename()
        DialogManager.send(sheet.payload.dialogManager) {
            setTitle(sheet.item.label)
            DialogBuilder.setNegativeButton(this, context.getText(R.string.app_options_rename_button), null, false, false, null,
                action { _, _ -> sheet.rename() }, 0x3e)
            DialogBuilder.setPositiveButton(this, context.getText(R.string.app_options_change_icon), true,
                action { host, v -> ViewActionDispatcher(27, sheet.rowFactory, sheet.item).invoke(host, v) }, 4)
        }
    }
}

/** The sheet's restore button: closes the sheet and drops the item's own label on the app's scope. */
class SheetClickListener(kind: Int, private val sheet: AppOptionsSheet) : View.OnClickListener {
    override fun onClick(view: View) {
        (sheet.host as Navigator).dismiss(5, "restore")
        val app = sheet.appModel
        app.scope.launch(IoDispatcher) { app.itemRepository.setLabel(app.database, sheet.item, null) }
    }
}

/** Loads the header's icon, then hides the loading view. */
class SheetCoroutine(private val loadingView: View, private val sheet: AppOptionsSheet, continuation: Any?, kind: Int) : Block() {
    override suspend fun run() {
        val icon = withContext(IoDispatcher) {
            runCatching { sheet.activity.packageManager.getApplicationIcon(sheet.item.component.className) }.getOrNull()
        }
        sheet.viewHolder.iconView.setImageDrawable(icon)
        loadingView.visibility = View.GONE
    }
}

/** Asks for the item's new name; a confirmed one is written through the item repository. */
class RenameCoroutine(private val request: RenameRequest, continuation: Any?, kind: Int) : Block() {
    override suspend fun run() = DialogManager.show({
        setTitle(context.getText(R.string.app_options_rename_button))
        DialogBuilder.setInputDialog(this, request.item.label, request.item.label, null, 0, 1, null, null,
            action { _, field -> save((field as EditText).text.toString().trim()) }, null, 0x80)
    }, request.context, true, null, 0)

    private fun save(label: String) {
        request.scope.launch(IoDispatcher) { request.itemRepository.setLabel(request.database, request.item, label) }
        request.statusReporter.report(request.context, R.string.app_options_renamed)
    }
}
