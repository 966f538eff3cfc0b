/*
 * Routes each call to a DialogPresenter method except show. show builds its own DialogBuilder on
 * the given context and opens it without any activity lookup.
 */
package app.core

import android.content.Context

interface DialogManager : DialogPresenter {
    fun showIconDialog(content: DialogBuilder.() -> Any?) = showDialog(content)

    companion object {
        @JvmStatic
        fun send(manager: DialogManager, content: DialogBuilder.() -> Any?) = manager.showDialog(content)

        @JvmStatic
        suspend fun <T> confirm(manager: DialogManager, content: DialogBuilder.() -> (String?) -> T): T =
            manager.awaitResult(content)

        /** Shows the dialog on the given context; bit 4 of the mask makes it cancelable. */
        @JvmStatic
        fun show(content: DialogBuilder.() -> Any?, context: Context, cancelable: Boolean, onClosed: DialogCallback?, mask: Int) {
            val builder = DialogBuilder(DialogController(), context, DialogHost())
            // Content runs first, so the mask and flag override any cancelable value it set; a
            // mask of 4 or 5 forces true, and a mask of 0 follows the flag.
            builder.content()
            builder.cancelable = mask and 4 != 0 || cancelable
            onClosed?.let { builder.setOnDialogClosedCallback(it) }
            GalleryScreen(context, builder) {}
        }
    }
}
