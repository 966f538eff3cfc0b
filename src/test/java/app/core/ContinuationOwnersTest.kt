/*
 * Drives continuation-passing owners from plain coroutines. Each owner gets an ActionContinuation
 * made from runBlocking's continuation and either returns its result at once or suspends and
 * resumes it later. The tests cover Operation states, database writes, dispatcher use, call
 * timing, seeded random draws and ordered mapping.
 */
package app.core

import android.os.Looper
import androidx.work.Operation
import dralalio.launcher.Device
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.util.Random
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The owners of the given frames, suspending and resuming through them under kotlinx.coroutines. */
@RunWith(RobolectricTestRunner::class)
class ContinuationOwnersTest {
    /**
     * Whatever the block returns is the call's result; if it is the suspension marker, runBlocking
     * waits until the owner resumes the wrapped continuation.
     */
    private fun call(block: (ActionContinuation) -> Any?): Any? = runBlocking {
        suspendCoroutineUninterceptedOrReturn { c -> block(ActionContinuation.of(c)) }
    }

    @Test
    fun operationStateIsSuccessFailureOrTimeout() {
        val owner = ContinuationOwner(200)
        fun state(action: suspend (Int) -> Any?): Any? {
            val holder = call { owner.invoke(action, it) } as ResultHolder
            // The holder's value is read only after the main looper has run its queued work.
            shadowOf(Looper.getMainLooper()).idle()
            return holder.value
        }
        assertEquals(Operation.SUCCESS, state { delay(10); "done $it" })
        assertTrue((state { delay(10); throw IOException("x") } as Operation.State.FAILURE).throwable is IOException)
        // A 5 000 ms action outlasts the owner's limit, so its failure carries a
        // TimeoutCancellationException rather than a result, while the 10 ms actions finish in
        // time.
        assertTrue((state { delay(5_000) } as Operation.State.FAILURE).throwable is TimeoutCancellationException)
    }

    @Test
    fun hostWritesEachEntryAsARow() {
        val db = Device.koin(Database::class.java)
        // The host returns how many entries it wrote, 2 here, and the rows come back in id order
        // with the given data.
        val written = call { SuspendHost(Owner(WorldDao(db))).invoke(arrayOf(Entry(1L, "forest"), Entry(2L, "sea")), it) }
        assertEquals(2, written)
        db.openHelper.readableDatabase.query("SELECT data FROM world ORDER BY id").use {
            assertTrue(it.moveToFirst() && it.getString(0) == "forest" && it.moveToNext() && it.getString(0) == "sea" && !it.moveToNext())
        }
    }

    @Test
    fun runnerUsesItsContextAndOwnerTimesTheCall() {
        val block: suspend CoroutineScope.() -> Any? = { yield(); Thread.currentThread().name }
        // yield lets the block resume on the runner's dispatcher, whose worker threads carry the
        // DefaultDispatcher name prefix.
        assertTrue((call { ContinuationRunner(Dispatchers.IO).invoke(block, it) } as String).startsWith("DefaultDispatcher"))
        val owner = CoroutineOwner()
        val timed: suspend () -> Any? = { delay(50); "v" }
        assertEquals("v", call { owner.run(timed, it) })
        assertTrue(owner.lastElapsedNanos >= 50_000_000)
    }

    @Test
    fun randomDrawsFollowTheSeedWithinTheBound() {
        val owner = RandomOwner()
        // Five draws below 10 from seed 42 must match five nextInt(10) calls on a java.util.Random
        // seeded the same way.
        assertEquals(Unit, call { owner.resume(5, null, 10, 42L, it) })
        val expected = Random(42L)
        assertEquals(List(5) { expected.nextInt(10) }, owner.values)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun generatorMapsInOrderAndStopsAtNull() {
        val transform: suspend (Any?, Any?) -> Any? = { index, element -> yield(); if (element == "stop") null else "$index:$element" }
        val generator = SequenceGenerator(transform as Function3<Any, Any, Any, Any>)
        val elements = linkedSetOf("a", "b", "stop", "c")
        // With true, mapped values are appended after the given list and mapping stops at the
        // first null, so "c" is never reached.
        assertEquals(listOf("x", "0:a", "1:b"), call { generator.generate(elements, listOf("x"), true, it) })
        // With false, the null stays in place and mapping goes on; indexes count every element, so
        // "c" gets 3.
        assertEquals(listOf("0:a", "1:b", null, "3:c"), call { generator.generate(elements, null, false, it) })
    }
}
