/*
 * Shows dialogs through DialogManagerImpl under Robolectric and drives them like a user. Each
 * builder block configures a dialog, the latest AlertDialog is fetched from ShadowDialog and its
 * buttons are clicked. The main looper is then idled so that suspend handlers and callbacks run.
 * Awaiting calls resolve to what the block's reader lambda makes of the pressed button's key, or
 * of null when the dialog is cancelled.
 */
package app.core

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(org.robolectric.RobolectricTestRunner::class)
class DialogHostTest {
    /**
     * The manager gets the application context, while the set-up activity gives the views created
     * by the tests a context.
     */
    private lateinit var host: DialogManagerImpl
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        host = DialogManagerImpl(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun shown() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Records each call as a host and view pair and finishes with Unit.
     */
    private fun recorder(calls: MutableList<Pair<LocationHost, View>>) = object : ActionHandler {
        override suspend fun invoke(host: LocationHost, view: View): Any? = Unit.also { calls += host to view }
    }

    @Test
    fun builderDialogShowsTextsAndButtonsRunTheirListeners() {
        val primary = mutableListOf<Pair<LocationHost, View>>()
        val secondary = mutableListOf<Pair<LocationHost, View>>()
        // UNDISPATCHED runs the block up to its first suspension at once, so the dialog is already
        // showing on the next line while the Deferred waits for a button.
        val result = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            (host as DialogManager).let { DialogManager.confirm(it) {
                setTitle("Delete?")
                DialogBuilder.setMessage(this, "It goes away.", 2)
                // The buttons land swapped: the text given to setNegativeButton shows on
                // BUTTON_POSITIVE and setPositiveButton's text on BUTTON_NEGATIVE, as the asserts
                // below show.
                DialogBuilder.setNegativeButton(this, "Delete", null, false, false, null, recorder(primary), 0x3e)
                DialogBuilder.setPositiveButton(this, "Keep", true, recorder(secondary), 4)
                // Turns the pressed button's key into the awaited result; a null key, as on
                // cancel, becomes "cancelled".
                val read: (String?) -> String = { key -> key ?: "cancelled" }
                read
            } }
        }
        val dialog = shown()
        assertEquals("Delete?", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("It goes away.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Keep", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply { assertEquals("Delete", text.toString()) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, primary.size)
        assertTrue(secondary.isEmpty())
        // The handler is handed the dialog's GalleryScreen as its host, and only the pressed
        // button's handler runs.
        assertTrue(primary[0].first is GalleryScreen)
        assertFalse(dialog.isShowing)
        assertEquals("button_positive", result.getCompleted())
    }

    @Test
    fun cancelledDialogResolvesNullAndRunsCancelAndCloseCallbacks() {
        val calls = mutableListOf<String>()
        val result = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            host.awaitResult {
                DialogBuilder.setDialogCallback(this, DialogCallback { _, _ -> calls += "cancel"; Unit })
                setOnDialogClosedCallback(DialogCallback { _, _ -> calls += "closed"; Unit })
                DialogBuilder.cancel(this)
                val read: (String?) -> String? = { it }
                read
            }
        }
        // Cancelling runs the cancel callback before the closed callback, and the identity reader
        // passes the null key on, so the result is null.
        shown().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("cancel", "closed"), calls)
        assertNull(result.getCompleted())
    }

    @Test
    fun textInputRefusesEmptyInputAndHandsOnText() {
        val confirmed = mutableListOf<Pair<LocationHost, View>>()
        host.showDialog {
            DialogBuilder.setInputDialog(this, "Name", "", null, 0, 1, null, null, recorder(confirmed), null, 0x80)
        }
        val dialog = shown()
        val ok = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        assertEquals("Okay", ok.text.toString())
        // With empty text the click keeps the dialog open, sets the field's error and skips the
        // handler; once text is entered, the handler gets the EditText itself as its view and the
        // dialog closes.
        ok.performClick()
        val edit = dialog.findViewById<EditText>(android.R.id.edit)!!
        assertTrue(dialog.isShowing)
        assertTrue(confirmed.isEmpty())
        assertEquals("Enter a value", edit.error.toString())
        edit.setText("Mail")
        ok.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(edit, confirmed.single().second)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun enableToggleSetsTheChosenValue() {
        val values = mutableListOf<Any?>()
        // Built with false, so the buttons offer to enable or to keep disabled; clicking Enable
        // records true, and the later click on the other button adds no value.
        host.showDialog { setEnableToggle(false, DialogCallback { value, _ -> values += value; Unit }, null) }
        val dialog = shown()
        assertEquals("Keep disabled", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply { assertEquals("Enable", text.toString()) }.performClick()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>(true), values)
    }

    @Test
    fun learnMoreLinkOpensItsPage() {
        host.showDialog { addLearnMoreLink("Icons come from packs.", "https://help.example/packs") }
        val message = shown().findViewById<TextView>(android.R.id.message)!!.text as Spanned
        val links = message.getSpans(0, message.length, LinkSpan::class.java)
        assertEquals("Learn more", message.subSequence(message.getSpanStart(links[0]), message.getSpanEnd(links[0])).toString())
        // The span opens the link with an ACTION_VIEW intent, which is read back from the
        // application's shadow.
        links[0].onClick(View(activity))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://help.example/packs", started.dataString)
    }

    @Test
    fun loadingLocationContentRunsAgainstTheDialogAndCloses() {
        val seen = mutableListOf<Pair<LocationHost, View>>()
        host.showDialog {
            showLocationLoadingView(object : ActionHandler {
                override suspend fun invoke(host: LocationHost, view: View): Any? {
                    // The handler prepares the host's content callback, records the call and
                    // closes through closeCallback; afterwards the dialog and its builder's
                    // controller both report not showing, and the view holds the loading
                    // animation.
                    host.contentCallback.prepare()
                    seen += host to view
                    host.closeCallback()
                    return Unit
                }
            })
        }
        shadowOf(Looper.getMainLooper()).idle()
        val (screen, view) = seen.single()
        assertTrue(view.findViewById<View>(dralalio.launcher.R.id.animation_view) != null)
        assertFalse((screen as GalleryScreen).dialog.isShowing)
        assertFalse(screen.builder.controller.showing)
    }
}
