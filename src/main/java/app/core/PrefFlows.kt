/*
 * Adds SharedPreferences helpers that flip a stored boolean or wrap a key in a flow, plus suspend
 * operators that collect a flow into a result cell. The file-level suppression lets the code catch
 * the coroutine library's internal AbortFlowException. Each operator creates a cell, wraps it in a
 * collector and collects. An abort owned by that collector ends collection early, and any other
 * abort is rethrown. The sentinel variants fail if the cell still holds the sentinel, while the
 * rest return the cell as it stands, null included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.content.SharedPreferences
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.AbortFlowException

val emptyMarker: MarkerBlock = MarkerBlock(0, LongArray(0), arrayOfNulls<Any>(0))

suspend fun HotFlow.awaitCollect(predicate: Predicate): Any? {
  val executors = ResultFactory.create<Any?>(null)
  val newExecutor = CollectorGuard(predicate, executors, 1)
  try {
    collect(newExecutor)
  } catch (ownerCleanup: AbortFlowException) {
    // Only an abort raised by this collector ends the collection quietly.
    if (ownerCleanup.owner !== newExecutor) {
      throw ownerCleanup
    }
    FlowCleanup.finish(coroutineContext)
  }
  return executors.value
}

fun SharedPreferences.intPrefFlow(key: String, defaultValue: Int): PrefFlow {
  return PrefFlow(this, key, defaultValue, 1)
}

suspend fun SuspendFlow.firstMatching(predicate: MatchPredicate): Any? {
  val sentinel = FlowKernel.sentinel
  val firstMatchCell = ResultFactory.create<Any?>(null)
  // The sentinel is checked by identity after collection, so a flow with no match can be told
  // apart from a match whose value is null.
  firstMatchCell.value = sentinel
  val newExecutor = CollectorGuard(predicate, firstMatchCell, 0)
  try {
    collect(newExecutor)
  } catch (ownerCleanup: AbortFlowException) {
    if (ownerCleanup.owner !== newExecutor) {
      throw ownerCleanup
    }
    FlowCleanup.finish(coroutineContext)
  }
  val value = firstMatchCell.value
  if (value !== sentinel) return value
  Exceptions.fail("Expected at least one element matching the predicate")
  return null
}

fun SharedPreferences.prefFlow(key: String): SuspendFlow {
  return FlowOperators.configure(FlowSources.create(PrefFlowBuilder(this, key, null, 11)), -1, 1)
}

suspend fun SuspendFlow.awaitFirst(): Any? {
  val sentinel = FlowKernel.sentinel
  val firstMatchCell = ResultFactory.create<Any?>(null)
  firstMatchCell.value = sentinel
  val collector = PredicateCollector(firstMatchCell, 0)
  try {
    collect(collector)
  } catch (ownerCleanup: AbortFlowException) {
    if (ownerCleanup.owner !== collector) {
      throw ownerCleanup
    }
    FlowCleanup.finish(coroutineContext)
  }
  val value = firstMatchCell.value
  if (value !== sentinel) return value
  Exceptions.fail("Expected at least one element")
  return null
}

fun SharedPreferences.toggleBoolean(
    key: String,
    defaultValue: Boolean,
    commit: Boolean,
): Boolean {
  // An absent key reads as defaultValue; for example, an absent key with default false stores and
  // returns true.
  val newValue = !getBoolean(key, defaultValue)
  val editor = edit()
  editor.putBoolean(key, newValue)
  // commit writes synchronously and apply queues the write, but either way the caller gets
  // newValue because commit's success flag is dropped.
  if (commit) editor.commit() else editor.apply()
  return newValue
}

fun SharedPreferences.toggleBooleanAsync(key: String, defaultValue: Boolean): Boolean {
  return toggleBoolean(key, defaultValue, false)
}

suspend fun SuspendFlow.firstOrNull(): Any? {
  // With no sentinel here, an empty flow and a null element both come back as null.
  val executors = ResultFactory.create<Any?>(null)
  val newExecutor = PredicateCollector(executors, 1)
  try {
    collect(newExecutor)
  } catch (ownerCleanup: AbortFlowException) {
    if (ownerCleanup.owner !== newExecutor) {
      throw ownerCleanup
    }
    FlowCleanup.finish(coroutineContext)
  }
  return executors.value
}

fun SharedPreferences.booleanPrefFlow(key: String, defaultValue: Boolean): PrefFlow {
  return PrefFlow(this, key, defaultValue, 0)
}
