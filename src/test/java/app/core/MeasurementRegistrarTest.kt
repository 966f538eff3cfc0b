/*
 * Tests the measurement registrar from a Koin application holding only the measurement module. Its
 * manager is the local service, whose recorded source and trigger lists the tests inspect. call()
 * drives each callback-style method: it hands the method a continuation and returns either the
 * method's direct result or, after suspension, the resumed value. The tests register sources and
 * triggers, read the API status and delete by origin or entirely. A rejected registration throws
 * at the caller and records nothing.
 */
package app.core

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.net.Uri
import dralalio.launcher.di.measurementModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class MeasurementRegistrarTest {
    /**
     * A fresh Koin application per test instance keeps the service's recorded lists separate
     * between tests.
     */
    private val registrar = koinApplication { modules(measurementModule) }.koin.get<MeasurementClient>() as MeasurementRegistrar
    private val service = registrar.manager as LocalMeasurementService

    /**
     * suspendCoroutineUninterceptedOrReturn hands the raw continuation, wrapped as an
     * ActionContinuation, to the block. A block result other than the suspension marker is
     * returned at once, and otherwise runBlocking waits for the resume.
     */
    private fun call(block: (ActionContinuation) -> Any?): Any? = runBlocking {
        suspendCoroutineUninterceptedOrReturn { c -> block(ActionContinuation.of(c)) }
    }

    /** J22: the app's registrar registers with the measurement service, reads its status and deletes what it registered. */
    @Test
    fun registersReadsStatusAndDeletes() {
        val source = Uri.parse("https://ads.example/source")
        val trigger = Uri.parse("https://ads.example/trigger")
        assertEquals(Unit, call { registrar.registerSource(source, null, it) })
        assertEquals(Unit, call { registrar.registerTrigger(trigger, it) })
        assertEquals(listOf(source), service.sources)
        assertEquals(listOf(trigger), service.triggers)
        assertEquals(MeasurementManager.MEASUREMENT_API_STATE_ENABLED, call { registrar.getMeasurementApiStatus(it) })
        val other = Uri.parse("https://other.example/source")
        assertEquals(Unit, call { registrar.registerSource(other, null, it) })
        // The request's origins reach the service: only the named origin's registrations go.
        val named = DeletionRequest.Builder().setOriginUris(listOf(Uri.parse("https://other.example"))).build()
        assertEquals(Unit, call { registrar.deleteRegistrations(named, it) })
        assertEquals(listOf(source), service.sources)
        // A request with no origins clears every registration, both sources and triggers.
        assertEquals(Unit, call { registrar.deleteRegistrations(DeletionRequest.Builder().build(), it) })
        assertTrue(service.sources.isEmpty() && service.triggers.isEmpty())
    }

    @Test
    fun rejectedRegistrationThrowsAtTheCaller() {
        // The plain-http trigger is refused, and the exception reaches the caller through call()
        // instead of being swallowed.
        assertThrows(IllegalArgumentException::class.java) { call { registrar.registerTrigger(Uri.parse("http://ads.example/t"), it) } }
        assertTrue(service.triggers.isEmpty())
    }
}
