/*
 * Exercises ViewActionDispatcher actions selected by its first int. Kind 1 fades in app header
 * content, 17 opens a URL and 14 builds an upload chooser. Kind 12 queues a backup only when its
 * file exists, and 24 toggles expandable cards. It also covers single-choice selection through
 * ToggleClickListener and FadeOutRunnable's removal of a view. Screens come from
 * DialogManagerImpl, and Robolectric's main looper is idled where work is posted.
 */
package app.core

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import dralalio.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ViewActionDispatcherTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var host: DialogManagerImpl
    /**
     * A getter, so each use reads the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        host = DialogManagerImpl(app)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun headerContentFadesInWithTheCatalogueColour() {
        val info = ItemInfo().apply { packageName = "org.videolan.vlc"; label = "VLC" }
        // The first lambda runs on the opened screen and sets its content with a kind 1 dispatcher
        // holding the app's ItemInfo.
        val screen = host.open({ setContentView(R.layout.app_options, ViewActionDispatcher(1, ItemHolder().apply { context = app }, info)) }) {}!!
        val text = screen.contentView!!.findViewById<TextView>(R.id.header_text_view)!!
        // The header text starts fully transparent and is filled in later, so the checks below
        // wait rather than assert at once.
        assertEquals(0f, text.alpha)
        dralalio.launcher.Device.idleUntil { text.text == "VLC" }
        assertEquals(-30720, text.currentTextColor)
        dralalio.launcher.Device.idleUntil { text.alpha == 1f && screen.contentView.findViewById<ImageView>(R.id.icon_image_view)!!.alpha == 1f }
    }

    @Test
    fun urlRowLogsAndOpensThePage() {
        val screen = host.open({}) {}!!
        // Kind 17 starts an activity whose data is the given URL.
        ViewActionDispatcher(17, "changelog", "https://example.org/post").invoke(screen, View(activity))
        assertEquals("https://example.org/post", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun uploadChooserTargetsTheFirstIntentAndOffersTheRest() {
        val screen = host.open({}) {}!!
        val first = Intent("upload.first")
        val rest = Intent("upload.second")
        val share = ShareContext().apply { context = activity }
        val upload = ViewActionDispatcher(14, arrayListOf(first, rest), share)
        // A second tap offers the same choices as the first.
        repeat(2) {
            upload.invoke(screen, View(activity))
            val chooser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The first intent becomes the chooser's EXTRA_INTENT.
            assertSame(first, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))
            // Every later intent goes into EXTRA_INITIAL_INTENTS; with two intents that array
            // holds exactly one.
            assertEquals("upload.second", (chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent).action)
        }
    }

    @Test
    fun backupRunsOnlyForAnExistingFile() {
        val state = BackupState().apply { taskQueue = TaskQueue() }
        val file = File.createTempFile("backup", ".zip")
        // For an existing file the action returns Unit and queues a single WorkItem for that file.
        assertEquals(kotlin.Unit, ViewActionDispatcher(12, state, file).invoke(null, null))
        assertEquals(file, (state.taskQueue.queued.single() as WorkItem).file)
        file.delete()
        // Once the file is deleted, the action returns null instead of Unit.
        assertNull(ViewActionDispatcher(12, state, file).invoke(null, null))
    }

    @Test
    fun expandingACardCollapsesTheOtherExpandedOne() {
        val root = ConstraintLayout(activity)
        root.addView(ConstraintLayout(activity).apply { id = R.id.expand_layout })
        // The toggle state needs a transitioner, a time source and a context before the action can
        // animate the cards.
        val state = ToggleState().apply { transitioner = LayoutTransitioner(); timeSource = TimeSource(); context = activity }
        val open = Toggle(1, "A", null, null, null, true, 0)
        val closed = Toggle(2, "B", null, null, null, false, 0)
        state.entries.add(open)
        state.entries.add(closed)
        val views = ToggleViews().apply { rootLayout = root; expandLayout = root.getChildAt(0) }
        // Tapping the collapsed entry "B" expands it and collapses "A", so at most one card stays
        // open.
        ViewActionDispatcher(24, state, views).invoke(View(activity), closed)
        assertEquals(listOf(false, true), state.entries.items.map { (it as Toggle).expanded })
        assertEquals(View.VISIBLE, root.getChildAt(0).visibility)
        // Idling runs the posted layout transition work.
        idle()
    }

    @Test
    fun singleChoiceTapMovesTheSelectionAndReportsIt() {
        val screen = host.open({}) {}!!
        val rows = arrayListOf(View(activity), View(activity))
        val marks = linkedMapOf<Any, Any>(0 to ImageView(activity), 1 to ImageView(activity))
        val chosen = mutableListOf<Int>()
        val selection = DismissTarget()
        // Starts with row 0 selected and taps row 1; the marks map is keyed by row index.
        ToggleClickListener(screen, 1, rows, selection, marks, 0, ClickCallback { chosen += it }).onClick(rows[1])
        idle()
        // After a choice both rows stop being clickable.
        assertEquals(listOf(false, false), rows.map { it.isClickable })
        assertEquals(listOf(1), chosen)
        // The chosen index is both passed to the callback and stored as the selection.
        assertEquals(1, selection.current)
    }

    @Test
    fun fadeOutRemovesTheTextAfterFading() {
        val parent = android.widget.FrameLayout(activity)
        val text = TextView(activity).also { parent.addView(it) }
        FadeOutRunnable(text, 0).run()
        // Advancing the clock a second past a zero-delay start lets the fade finish, and its end
        // step removes the view from its parent.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(0, parent.childCount)
    }
}
