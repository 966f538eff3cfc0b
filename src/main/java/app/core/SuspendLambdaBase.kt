package app.core

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionBase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Body of a suspend lambda, run the way the Kotlin runtime runs its SuspendLambda: resumeWith
 * calls invokeSuspend until the body suspends or completes, then resumes the completion. A resume
 * from another thread is dispatched to the frame's dispatcher first, as an intercepted
 * continuation is. Callers hand it an ActionContinuation (ActionContinuation.of adapts others).
 */
abstract class SuspendLambdaBase(
    override val arity: Int,
    private val completion: ActionContinuation?,
) : ActionContinuation, FunctionBase<Any?>, java.io.Serializable {

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: ActionContinuation?, receiver: Any?): ActionContinuation =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = checkNotNull(completion) { "This continuation is already complete" }.context

    final override fun resumeWith(result: Result<Any?>) {
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null) {
            val check = (dispatcher as? MainCoroutineDispatcher)?.immediate ?: dispatcher
            if (check.isDispatchNeeded(context)) {
                dispatcher.dispatch(context) { runBody(result) }
                return
            }
        }
        runBody(result)
    }

    private fun runBody(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.fold({ it }, { FlowKernel.failure(it) }))
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (error: Throwable) {
            Result.failure(error)
        }
        completion!!.resumeWith(outcome)
    }

    override fun toString(): String = javaClass.name
}
