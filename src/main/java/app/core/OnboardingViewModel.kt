package app.core

import java.util.LinkedHashMap
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull

/**
 * ViewModel for the onboarding flow.
 *
 * On construction, registers the handler for the accept-terms block, which
 * presents the first-start fragment, and hands the resulting dispatcher to
 * the host. Exposes fetching of the remote config for the onboarding UI.
 */
internal class OnboardingViewModel(
    host: NavigationHost,
    lifecycleOwner: FragmentHost,
    private val onboardingState: OnboardingState,
    private val settingsStore: SettingsStore,
    private val startupGate: StartupGate,
    private val analytics: AnalyticsTracker,
    private val remoteConfig: RemoteConfigSource,
    private val permissions: PermissionChecker,
    private val navHost: ScreenRouter,
    private val dispatcherHolder: DispatcherHolder,
    private val stepFlow: StepFlow,
) {

    /**
     * Assigned only when the presented fragment hands back its controller; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var firstStartController: FirstStartController

    val consentState: ConsentState = newConsentState()

    /**
     * Keep this above the init block, because initializers run in order and init passes this value
     * to presentFragment.
     */
    private val firstStartFragment: FragmentDestination =
        FragmentDestination(FirstStartFragment::class.java, "first_start_fragment")

    init {
        val handlers = LinkedHashMap<BlockType, BlockHandler>()
        val blockType = BlockType.ACCEPT_TERMS
        if (handlers.containsKey(blockType)) {
            error("A handler for block 'accept_terms' is already defined")
        }
        val builder = BlockHandlerBuilder()
        builder.presentFragment(FragmentPresenter, firstStartFragment, lifecycleOwner) {
            firstStartController = it
        }
        // toMap copies the extras, so later changes to the builder do not reach the registered
        // handler.
        handlers[blockType] = BlockHandler(builder.onEnter, builder.onLeave, builder.extras.toMap())
        // The dispatcher gets a read-only copy, so the handler set is fixed after construction.
        host.setDispatcher(StepDispatcher(handlers.toMap()))
    }

    /**
     * Fetches remote config with a 5-second timeout.
     * Tracks a completion event if the fetch succeeds.
     */
    suspend fun fetchRemoteConfig() {
        val fetched = withTimeoutOrNull(REMOTE_CONFIG_TIMEOUT) {
            remoteConfig.fetch()
        }
        // withTimeoutOrNull returns null on timeout, so a timeout and a false result both skip the
        // event.
        if (fetched == true) {
            AnalyticsEvent.log("onboarding_remote_config_fetched")
        }
    }

    private companion object {
        val REMOTE_CONFIG_TIMEOUT = 5.seconds
    }
}
