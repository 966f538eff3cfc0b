/*
 * Runs one database write as a resumable two-step state machine and turns its outcome into a
 * DbResult. On the first call it loads the world from db via Owner.load, hands a DbCallback over
 * owner.dao and that world to DbTransactions.run, and sets label 1 so a later resume checks the
 * transaction's result. Errors from either step are collected in error and sorted out after the
 * when.
 */
package app.core

import android.database.SQLException
import dralalio.launcher.theming.wallpaper.WallpaperException

class DatabaseWriteTask(
    @JvmField val owner: Owner,
    @JvmField val db: WorldDatabaseImpl,
    completion: ActionContinuation?
) : SuspendLambdaBase(2, completion), DialogCallback {
    /**
     * 0 before the first step and 1 once DbTransactions.run has been started; invokeSuspend
     * rejects any other value.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var attempt: DbResult.Companion? = null

    /**
     * Builds a fresh copy through create with p2 as its completion and runs it, so each invocation
     * starts at label 0.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as ActionContinuation?, p1 as CoroutineScope?) as DatabaseWriteTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var value: Any? = Unit
        var error: Throwable? = null
        when (label) {
            0 -> {
                FlowKernel.throwOnFailure(result)
                val outcome = try {
                    val companion = DbResult.Companion
                    val worldDao = owner.dao
                    val world = Owner.load(db)
                    attempt = companion
                    // Set before the call so that a resume after the transaction suspends enters
                    // the second branch.
                    label = 1
                    DbTransactions.run(
                        this,
                        worldDao.flow,
                        false,
                        true,
                        DbCallback(13, worldDao, world)
                    )
                } catch (t: Throwable) {
                    error = t
                    null
                }
                // If run finished without suspending, control falls through with value still Unit;
                // if it threw, error is set and outcome is null.
                if (error == null && outcome === CoroutineState.COROUTINE_SUSPENDED)
                    return CoroutineState.COROUTINE_SUSPENDED
            }

            1 -> {
                try {
                    FlowKernel.throwOnFailure(result)
                } catch (t: Throwable) {
                    error = t
                }
            }

            else -> {
                IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Only SQL errors become a failed result; anything else propagates.
        if (error != null) {
            if (error !is SQLException) throw error
            value = DbResultFactory.failure(DbResult.Companion, error)
        }
        val t = DbResultInspector.errorOf(value)
        // When errorOf finds a throwable in value, it is wrapped as a
        // PersistenceError.DatabaseError inside DbResult.Failure.
        if (t != null) {
            value = DbResult.Failure(
                WallpaperException.PersistenceError.DatabaseError(
                    t
                )
            )
        }
        return DbResult(value)
    }

    override fun create(completion: ActionContinuation?, receiver: Any?): ActionContinuation =
        DatabaseWriteTask(owner, db, completion)
}
