/*
 * Checks the location header on the home screen under Robolectric. showHeader() builds the home
 * activity and opens the header through the LocationParams from Koin. It steps the main looper in
 * 100 ms increments for 5 s and records the first text the header shows while visible. The tests
 * set up location permission, providers, a last known location and the geocoder shadow's answer.
 * They then expect either a place name or the no-location message, and the dialog to have closed
 * by the end.
 */
package app.core

import android.Manifest
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LocationHeaderLoaderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val locations = context.getSystemService(LocationManager::class.java)!!

    /** Opens the header on the home screen and runs it for 5 s; returns the header text and whether the dialog still shows. */
    private fun showHeader(): Pair<String, Boolean> {
        val activity: Activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val koin = GlobalContext.get()
        koin.get<LocationParams>().showHeader(koin.get(), activity, false, false)
        val dialog = ShadowDialog.getLatestDialog()
        val header = dialog.findViewById<TextView>(R.id.header_text_view)!!
        var text = ""
        // Fifty 100 ms looper steps cover 5 s of main-thread time, and only the first visible text
        // is kept since the header may change or close later.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (header.visibility == View.VISIBLE && text.isEmpty()) text = header.text.toString()
            // The real sleep gives work on other threads time to post results back to the main
            // looper between steps.
            Thread.sleep(5)
        }
        return text to dialog.isShowing
    }

    @Test
    fun headerShowsThePlaceOfTheLastLocationThenCloses() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // A recent timestamp gives the network provider a current last known location.
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 52.23
            longitude = 21.01
            time = System.currentTimeMillis()
        })
        val warsaw = Address(Locale.US).apply {
            locality = "Warsaw"
            countryName = "Poland"
        }
        // The geocoder comes from Koin, so its shadow answers whatever address the header code
        // looks up.
        shadowOf(GlobalContext.get().get<Geocoder>()).setFromLocation(listOf(warsaw))

        val (text, showing) = showHeader()
        assertEquals("Warsaw, Poland", text)
        assertFalse(showing)
        // The loaded subtitle keeps the place's location, matching the latitude set above within
        // 0.001.
        assertEquals(52.23, GlobalContext.get().get<LocationParams>().subtitle.place!!.location.latitude, 0.001)
    }

    @Test
    fun withoutPermissionTheNoLocationMessageShows() {
        // No permission is granted here, so the header shows the no-location message instead of a
        // place.
        val (text, showing) = showHeader()
        assertEquals(context.getString(R.string.error_no_location), text)
        assertFalse(showing)
    }
}
