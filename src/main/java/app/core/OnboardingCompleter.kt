package app.core

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Handles completion of the onboarding flow.
 *
 * On the first visibility change this class updates the shown state, starts
 * the step flow if the startup gate is ready, and launches the work that marks
 * the first-start step and writes the changelog version code and boot state
 * to the preferences.
 */
internal class OnboardingCompleter(
    private val scope: CoroutineScope,
    private val tracker: VisibilityTracker,
    private val showState: ShowState,
    private val signal: ReadySignal,
    private val executor: StepExecutor,
    private val lifecycle: LifecycleController,
    private val navHost: HomeNavigator,
    private val onboardingState: OnboardingState,
    private val activityHost: ActivityHost,
    private val startupGate: StartupGate,
    private val stepFlow: StepFlow,
    private val gatePrefs: SharedPreferences,
) {

    private var collectionJob: Job? = null

    /**
     * Responds to system visibility changes. Only the first call has an
     * effect; later calls return early.
     */
    fun onVisibilityChanged(isShowing: Boolean) {
        // Only the first call gets past here. consumed is set further down, after the step flow
        // may already have started.
        if (onboardingState.consumed) return
        tracker.tracking = false
        showState.hidden = true
        val onHome = showState.screenTracker.currentScreen() == Screen.HOME
        showState.visible.value = (!showState.isEnabled() || !onHome) && !showState.hidden
        signal.emit(true)

        if (startupGate.ready) {
            val f = stepFlow
            // compareAndSet lets at most one caller launch the step flow, even if another path
            // also claims it.
            if (f.claimed.compareAndSet(false, true)) {
                f.scope.launch { f.run() }
            }
        }

        onboardingState.sawVisibility = isShowing
        onboardingState.consumed = true

        if (!isShowing) {
            val existing = collectionJob
            // The executor starts only when no earlier collection job is still running.
            if (existing == null || existing.isCompleted) {
                collectionJob = scope.launch {
                    executor.execute()
                }
            }
        }

        if (isShowing) {
            navHost.pendingRoute = null
            activityHost.pendingRequest = null
        }

        // onEnteredOnboarding joins any collection job first, so the prefs are written only after
        // the executor finishes.
        scope.launch { onEnteredOnboarding() }
    }

    /**
     * Waits for the pending job, then marks the first-start step and writes
     * the boot state.
     */
    suspend fun onEnteredOnboarding() {
        awaitAndClearJob()
        startupGate.mark(startupGate.firstStartStep)
        writeGatePrefs()
    }

    private suspend fun awaitAndClearJob() {
        collectionJob?.join()
        // Cleared after the join so that a later call does not wait on a finished job.
        collectionJob = null
    }

    private fun writeGatePrefs() {
        val editor = gatePrefs.edit()
        editor.putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1645)
        editor.putInt("dralalio.launcher.key.BOOT_STATE", 1)
        // commit writes synchronously on the calling thread, unlike apply.
        editor.commit()
    }
}
