/*
 * Resolves a location, fetches weather for it off the main thread, and swaps a loading animation
 * in the header for a place name or an error text before closing the host. Control runs from the
 * location lookup through weather binding to a timed fade sequence. The host's close callback ends
 * the success and expected-failure paths, while general location failures go to the error handler
 * instead.
 */
package app.core

import android.app.Activity
import android.location.Location
import android.view.View
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.api.ResolvableApiException
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LocationHeaderLoader(
    private val isInitial: Boolean,
    private val locationParams: LocationParams,
    private val activityRef: WeakReference<Activity>,
    private val dialog: DialogBuilder,
    private val isRetry: Boolean,
) : ActionHandler {
    override suspend operator fun invoke(host: LocationHost, view: View) {
        host.contentCallback.prepare()
        // Both views must exist in the layout; a missing one throws before any location lookup
        // starts.
        val animationView = view.findViewById<LottieAnimationView>(R.id.animation_view)!!
        val headerTextView = view.findViewById<TextView>(R.id.header_text_view)!!

        val resources = host.resources
        val locationSource = locationParams.locationSource
        val location: Location = try {
            // Only the first load requests a fresh location; later loads reuse the last known one
            // when the feature flag is on.
            if (isInitial) {
                locationSource.requestLocation(activityRef)
            } else if (FeatureFlags.enabled) {
                locationSource.lastLocation()
            } else {
                throw SwitchCaseException(false)
            }
        } catch (e: ExpectedNoLocationException) {
            // A resolvable cause closes the host at once, with no error text shown.
            if (e.cause is ResolvableApiException) {
                // dismiss
                host.closeCallback()
                return
            }
            val message = resources.getString(R.string.error_no_location)
            // Timing matches the success path: 600 ms pause, 250 ms fade-out, 300 ms fade-in and 2
            // s of text, so about 3.15 s pass before closing.
            delay(600)
            animationView.animate().alpha(0.0f).setDuration(250).setInterpolator(Interpolators.fadeOut).awaitEnd()
            animationView.visibility = View.GONE
            animationView.cancelAnimation()
            headerTextView.text = message
            dialog.host.setTextVisibility(headerTextView, false)
            headerTextView.animate().alpha(1.0f).setDuration(300).setInterpolator(Interpolators.fadeIn).awaitEnd()
            delay(2000L)
            host.closeCallback()
            return
        } catch (e: NoLocationException) {
            // General case.
            val message = resources.getString(R.string.error_no_location)
            // Unlike the expected case, this returns without calling the close callback.
            locationParams.errorHandler.onError(message, e)
            return
        }

        // The weather lookup runs on IoDispatcher, and no view changes until it returns.
        val weather = withContext(IoDispatcher) {
            locationParams.weatherFor(location)
        }
        locationParams.subtitle.bind(weather, isRetry)

        // A formatted address wins; weather without an address falls back to its display name.
        val message = weather.address?.let { AddressFormatter.format(it) }
            ?: weather.displayName()

        delay(600)
        animationView.animate().alpha(0.0f).setDuration(250).setInterpolator(Interpolators.fadeOut).awaitEnd()
        animationView.visibility = View.GONE
        animationView.cancelAnimation()
        headerTextView.text = message
        dialog.host.setTextVisibility(headerTextView, true)
        headerTextView.animate().alpha(1.0f).setDuration(300).setInterpolator(Interpolators.fadeIn).awaitEnd()
        delay(2000L)
        host.closeCallback()
    }

}
