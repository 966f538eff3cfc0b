@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.coroutines.CoroutineContext

// Pieces of kotlinx.coroutines' flow operators that PrefFlows.kt is written against.

typealias HotFlow = SharedFlow<Any?>
typealias SuspendFlow = Flow<Any?>

class MarkerBlock(val size: Int, val keys: LongArray, val values: Array<Any?>)

interface Predicate {
    fun test(value: Any?): Boolean
}

interface MatchPredicate : Predicate

/** A mutable cell that a collector fills. */
class ResultFactory<T>(var value: T) {
    companion object {
        fun <T> create(value: T) = ResultFactory(value)
    }
}

/** Keeps the first value the predicate accepts, then ends the collection. */
class CollectorGuard(val predicate: Predicate, val cell: ResultFactory<Any?>, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate.test(value)) {
            cell.value = value
            throw AbortFlowException(this)
        }
    }
}

/** Keeps the first value, then ends the collection. */
class PredicateCollector(val cell: ResultFactory<Any?>, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        cell.value = value
        throw AbortFlowException(this)
    }
}

object FlowCleanup {
    fun finish(context: CoroutineContext) = context.ensureActive()
}

object FlowSources {
    fun create(builder: PrefFlowBuilder): SuspendFlow = callbackFlow { builder.produce(this) }
}

object FlowOperators {
    /** buffer(capacity); mask bit 1 leaves the overflow strategy at its default. */
    fun configure(flow: SuspendFlow, capacity: Int, mask: Int): SuspendFlow = flow.buffer(capacity)
}

/** Sends the key each time the preference changes (every key when key is null). */
class PrefFlowBuilder(val prefs: SharedPreferences, val key: String?, val completion: Any?, val kind: Int) {
    suspend fun produce(scope: kotlinx.coroutines.channels.ProducerScope<Any?>) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (key == null || key == changed) scope.trySend(changed)
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        scope.awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
