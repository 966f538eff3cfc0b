package app.core

import android.content.SharedPreferences
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import dralalio.launcher.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext
import java.util.concurrent.atomic.AtomicBoolean

/** The blocks of the onboarding, in the order the step flow shows them. */
enum class BlockType { ACCEPT_TERMS }

/** What entering and leaving a block does; extras say which fragment shows it. */
class BlockHandler(val onEnter: (NavigationHost) -> Unit, val onLeave: () -> Unit, val extras: Map<String, Any>)

class BlockHandlerBuilder {
    var onEnter: (NavigationHost) -> Unit = {}
    var onLeave: () -> Unit = {}
    val extras = LinkedHashMap<String, Any>()

    /** The block shows the destination's fragment on the host; once attached, its controller goes to onController. */
    fun presentFragment(
        presenter: FragmentPresenter, destination: FragmentDestination, host: FragmentHost,
        onController: (FirstStartController) -> Unit,
    ) {
        extras[FRAGMENT_TAG] = destination.tag
        onEnter = { navigation ->
            presenter.present(destination, host) { fragment ->
                val controller = (fragment as FirstStartFragment).controller
                controller.navigation = navigation
                onController(controller)
            }
        }
        onLeave = { presenter.dismiss(destination, host) }
    }

    companion object {
        const val FRAGMENT_TAG = "fragment_tag"
    }
}

/** Runs each block's handler. */
class StepDispatcher(private val handlers: Map<BlockType, BlockHandler>) {
    /** The tags of the blocks' fragments. */
    val fragmentTags: List<Any> get() = handlers.values.mapNotNull { it.extras[BlockHandlerBuilder.FRAGMENT_TAG] }

    fun enter(block: BlockType, navigation: NavigationHost) = handlers.getValue(block).onEnter(navigation)

    fun leave(block: BlockType) = handlers.getValue(block).onLeave()
}

/** Shows one block at a time through the dispatcher it is given; next() ends the block shown. */
class NavigationHost {
    lateinit var stepDispatcher: StepDispatcher
        private set
    private var shown: CompletableDeferred<Unit>? = null

    fun setDispatcher(dispatcher: StepDispatcher) {
        stepDispatcher = dispatcher
    }

    /** Shows the block until next() is called, then leaves it. */
    suspend fun show(block: BlockType) {
        val done = CompletableDeferred<Unit>()
        shown = done
        stepDispatcher.enter(block, this)
        done.await()
        stepDispatcher.leave(block)
    }

    fun next() {
        shown?.complete(Unit)
    }
}

class FragmentDestination(val fragmentClass: Class<out Fragment>, val tag: String)

object FragmentPresenter {
    /** Adds the destination's fragment over the content (or takes the one restored there) and hands it to onAttached. */
    fun present(destination: FragmentDestination, host: FragmentHost, onAttached: (Fragment) -> Unit) {
        val manager = host.manager
        manager.findFragmentByTag(destination.tag)?.let { return onAttached(it) }
        manager.addFragmentOnAttachListener(object : FragmentOnAttachListener {
            override fun onAttachFragment(fm: FragmentManager, fragment: Fragment) {
                if (fragment.tag != destination.tag) return
                fm.removeFragmentOnAttachListener(this)
                onAttached(fragment)
            }
        })
        manager.beginTransaction().add(android.R.id.content, destination.fragmentClass, null, destination.tag).commit()
    }

    fun dismiss(destination: FragmentDestination, host: FragmentHost) {
        host.manager.findFragmentByTag(destination.tag)?.let { host.manager.beginTransaction().remove(it).commit() }
    }
}

/** The first-start step: the terms, and the button that accepts them. */
class FirstStartFragment : Fragment(R.layout.fragment_first_start) {
    val controller = FirstStartController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.accept_terms)!!.setOnClickListener { controller.accept() }
    }
}

/** The first-start step's handle: accepting records the consent and ends the step. */
class FirstStartController {
    var navigation: NavigationHost? = null

    fun accept() {
        newConsentState().acceptTerms()
        navigation?.next()
    }
}

/** Whether the user accepted the terms, as the app's preferences keep it. */
class ConsentState(private val prefs: SharedPreferences) {
    val termsAccepted get() = prefs.getBoolean(TERMS_ACCEPTED, false)

    fun acceptTerms() = prefs.edit { putBoolean(TERMS_ACCEPTED, true) }

    private companion object {
        const val TERMS_ACCEPTED = "dralalio.launcher.key.TERMS_ACCEPTED"
    }
}

fun newConsentState() = ConsentState(GlobalContext.get().get())

/** Runs the onboarding's blocks in order; claimed makes sure only one caller starts it. */
class StepFlow(val scope: CoroutineScope, private val navigation: NavigationHost) {
    val claimed = AtomicBoolean(false)

    suspend fun run() {
        for (block in BlockType.entries) navigation.show(block)
    }
}

/** The steps of the start: ready once the start may show the onboarding, and the steps done. */
class StartupGate {
    val firstStartStep = "first_start"
    val done = mutableSetOf<String>()

    @Volatile
    var ready = false

    fun mark(step: String) {
        done += step
    }
}

/** Whether the onboarding's first visibility change was handled, and what it was. */
class OnboardingState {
    var consumed = false
    var sawVisibility = false
}

/** Reports the onboarding's fragments leaving (isShowing false) while tracking. */
class VisibilityTracker(private val tags: () -> List<Any>, private val onChange: (Boolean) -> Unit) :
    FragmentManager.FragmentLifecycleCallbacks() {
    var tracking = true

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        if (tracking && f.isRemoving && tags().contains(f.tag as Any?)) onChange(false)
    }
}

/** Whether the home screen may go on: true once the onboarding is out of the way. */
class ReadySignal {
    val ready = MutableStateFlow(false)

    fun emit(value: Boolean) {
        ready.value = value
    }
}

/** Waits for the work the start left running. */
class StepExecutor(private val pending: Job) {
    suspend fun execute() = pending.join()
}

/** A route of the home screen waiting to be opened. */
class HomeNavigator {
    var pendingRoute: Screen? = null
}

/** An activity start waiting to be run. */
class ActivityHost {
    var pendingRequest: Intent? = null
}

/** Where remote config comes from; true when a fetch brought new values. */
fun interface RemoteConfigSource {
    suspend fun fetch(): Boolean
}

/** The onboarding's event log. */
object AnalyticsEvent {
    fun log(name: String) = Analytics.logEvent(name)
}

typealias LifecycleController = androidx.lifecycle.Lifecycle

class AnalyticsTracker

class PermissionChecker

class ScreenRouter

class DispatcherHolder
