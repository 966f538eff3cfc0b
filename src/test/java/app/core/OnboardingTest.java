/*
 * Robolectric tests of the first-start onboarding flow against a local RemoteConfigServer. The
 * server is started before HomeActivity is built and the RemoteConfig URL preference is pointed at
 * it, so the fetch during the first start reaches that server. The tests detect progress through
 * an "Analytics" log line, the first-start fragment tag and the BOOT_STATE preference. Each test
 * stops its server afterwards. The variant test needs no server and parses strings directly.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import dralalio.launcher.Device;
import dralalio.launcher.R;
import dralalio.launcher.backend.config.RemoteConfigServer;
import dralalio.launcher.savesystem.OnboardingGetUsedToItVariant;
import dralalio.launcher.savesystem.OnboardingHighlightFavoritesVariant;
import dralalio.launcher.savesystem.OnboardingPaywallVariant;
import dralalio.launcher.savesystem.OnboardingTipsVariant;
import dralalio.launcher.savesystem.RemoteEnumDeserializationException;
import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * Message logged under the "Analytics" tag once the remote config has been fetched.
     */
    private static final String FETCHED = "onboarding_remote_config_fetched";
    /**
     * Taken from Koin when the test object is built, so the tests write to the same preferences
     * the app reads.
     */
    private final SharedPreferences prefs = Device.koin(SharedPreferences.class);
    private RemoteConfigServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Arguments must come as key, value pairs, because an odd count reads past the end. Port 0
     * lets the server pick a free port, which port() then reports for the URL.
     */
    private void serve(String... pairs) throws Exception {
        server = RemoteConfigServer.start(0);
        for (int i = 0; i < pairs.length; i += 2) {
            server.set(pairs[i], pairs[i + 1]);
        }
        // commit writes the URL synchronously, so it is in place before the activity starts and
        // reads it.
        prefs.edit().putString(RemoteConfig.URL_KEY, "http://localhost:" + server.port() + "/config").commit();
    }

    private static Fragment firstStart(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentByTag("first_start_fragment");
    }

    private static boolean fetchedLogged() {
        return ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.equals(FETCHED));
    }

    /** J12: the first start fetches the remote config, shows the terms; accepting completes onboarding, the next start skips it. */
    @Test
    public void firstStartShowsTermsAndAcceptingCompletesOnboarding() throws Exception {
        serve("onboarding_paywall_variant", "skip", "onboarding_highlight_favorites_variant", "spotlight");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The fetch and the fragment transaction run asynchronously, so the test waits until the
        // fragment is attached and has a view.
        Device.idleUntil(() -> firstStart(home) != null && firstStart(home).getView() != null);
        assertTrue(fetchedLogged());
        RemoteConfig config = Device.koin(RemoteConfig.class);
        // The served "skip" reads back as SKIP and "spotlight" as CUTOUT, so the remote string is
        // mapped to the constant rather than matched by name.
        assertEquals(OnboardingPaywallVariant.SKIP, OnboardingPaywallVariant.Companion.read(config));
        assertEquals(OnboardingHighlightFavoritesVariant.CUTOUT, OnboardingHighlightFavoritesVariant.Companion.read(config));

        firstStart(home).requireView().findViewById(R.id.accept_terms).performClick();
        // Accepting the terms moves BOOT_STATE from 0 to 1 asynchronously, so the test polls for
        // the change.
        Device.idleUntil(() -> prefs.getInt("dralalio.launcher.key.BOOT_STATE", 0) == 1);
        assertEquals(1645, prefs.getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 0));
        assertNull(firstStart(home));
        assertTrue(OnboardingFlowKt.newConsentState().getTermsAccepted());

        // A second activity on the same preferences must not add the first-start fragment again.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(firstStart(again));
    }

    /** Without a reachable config service the fetch fails quietly: no event, and the terms still show. */
    @Test
    public void failedFetchLogsNothingAndStillShowsTheTerms() {
        // Port 1 on localhost refuses the connection here, which makes the fetch fail.
        prefs.edit().putString(RemoteConfig.URL_KEY, "http://localhost:1/config").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Device.idleUntil(() -> firstStart(home) != null);
        assertFalse(fetchedLogged());
        // BOOT_STATE stays at its default of 0 because the terms were never accepted.
        assertEquals(0, prefs.getInt("dralalio.launcher.key.BOOT_STATE", 0));
    }

    /** A known string gives its constant, an unset one FALLBACK, an unknown one raises (read falls back). */
    @Test
    public void variantsParseFallBackOrRaise() throws Exception {
        assertEquals(OnboardingGetUsedToItVariant.HEADS_UP, OnboardingGetUsedToItVariant.Companion.deserialize("heads_up"));
        assertEquals(OnboardingGetUsedToItVariant.SKIP, OnboardingGetUsedToItVariant.Companion.deserialize(null));
        assertEquals(OnboardingTipsVariant.LEGACY, OnboardingTipsVariant.Companion.deserialize("legacy"));
        try {
            // Matching is case-sensitive, so the upper-case constant name is not an accepted
            // remote string.
            OnboardingTipsVariant.Companion.deserialize("LEGACY");
            fail();
        } catch (RemoteEnumDeserializationException e) {
            assertEquals("Unknown enum value \"LEGACY\" for key \"onboarding_tips_variant\"", e.getMessage());
        }
    }
}
