package app.core

/**
 * Shows dialogs that a block describes on a DialogBuilder. awaitResult's block returns how to read
 * the result from the key of the button that closed the dialog (null when it was cancelled).
 */
interface DialogPresenter {
    fun showDialog(content: DialogBuilder.() -> Any?)

    suspend fun <T> awaitResult(content: DialogBuilder.() -> (String?) -> T): T
}
