package app.core

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The overlay's show state as the onboarding's completion sees it. */
class ShowState(private val overlay: OverlayController) {
    var hidden by overlay::dismissed
    val screenTracker get() = overlay.navigation
    val visible get() = overlay.visible

    fun isEnabled() = overlay.isEnabled()
}

/**
 * The onboarding on the home screen at first start: fetches the remote config, then shows the onboarding's
 * blocks; the first visibility change of its fragments completes it.
 */
class OnboardingHost(private val activity: AppCompatActivity) : KoinComponent {
    fun start() {
        val prefs = get<SharedPreferences>()
        if (!Onboarding.isPending(prefs)) return
        val scope = activity.lifecycleScope
        val fragments = FragmentHost(activity.supportFragmentManager)
        val state = OnboardingState()
        val gate = StartupGate()
        val navigation = NavigationHost()
        val flow = StepFlow(scope, navigation)
        val model = OnboardingViewModel(navigation, fragments, state, get(), gate, AnalyticsTracker(), get(),
            PermissionChecker(), ScreenRouter(), DispatcherHolder(), flow)
        val fetch = scope.launch {
            model.fetchRemoteConfig()
            gate.ready = true
            if (flow.claimed.compareAndSet(false, true)) flow.run()
        }
        lateinit var completer: OnboardingCompleter
        val tracker = VisibilityTracker({ navigation.stepDispatcher.fragmentTags }) { completer.onVisibilityChanged(it) }
        completer = OnboardingCompleter(scope, tracker, ShowState(get()), ReadySignal(), StepExecutor(fetch), activity.lifecycle,
            HomeNavigator(), state, ActivityHost(), gate, flow, prefs)
        fragments.manager.registerFragmentLifecycleCallbacks(tracker, false)
    }
}
