/*
 * Bundles seven startup coroutine bodies for HomeActivity into one class: index chooses which body
 * invokeSuspend runs, and label records whether that body has already suspended once. Indices 0
 * and 5 await the activity's pendingSource and launchHandler. Indices 1, 3 and 4 collect the
 * prefs, source and ui streams of the activity's HomeDatabase with HomeTask(activity, 0), 1 and 2.
 * Index 2 and any other index launch a new task of index 1 or 5 through ScopeRunner.run on
 * activity.scopeOf(). invoke and create copy the task with the same activity and index before
 * running it, so each start gets its own label.
 */
package app.core

import dralalio.launcher.ui.HomeActivity

public class HomeActivityLaunchTask(
    @JvmField val activity: HomeActivity,
    completion: ActionContinuation?,
    @JvmField val index: Int
) : SuspendLambdaBase(2, completion), DialogCallback {
    /**
     * 0 on a fresh copy and 1 after the body's single suspension point; any other value makes
     * invokeSuspend fail with the resume-before-invoke message.
     */
    @JvmField
    var label: Int = 0

    /**
     * Every branch makes a fresh copy through create and runs it from label 0. For indices 1, 3
     * and 4, whose bodies only end by suspending while collecting, the body's return value is
     * ignored and COROUTINE_SUSPENDED is returned.
     */
    public override operator fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        0 -> (create(p2 as ActionContinuation?, p1 as CoroutineScope?) as HomeActivityLaunchTask).invokeSuspend(
            Unit
        )

        1 -> {
            (create(
                p2 as ActionContinuation?,
                p1 as CoroutineScope?
            ) as HomeActivityLaunchTask).invokeSuspend(Unit)
            CoroutineState.COROUTINE_SUSPENDED
        }

        2 -> (create(p2 as ActionContinuation?, p1 as CoroutineScope?) as HomeActivityLaunchTask).invokeSuspend(
            Unit
        )

        3 -> {
            (create(
                p2 as ActionContinuation?,
                p1 as CoroutineScope?
            ) as HomeActivityLaunchTask).invokeSuspend(Unit)
            CoroutineState.COROUTINE_SUSPENDED
        }

        4 -> {
            (create(
                p2 as ActionContinuation?,
                p1 as CoroutineScope?
            ) as HomeActivityLaunchTask).invokeSuspend(Unit)
            CoroutineState.COROUTINE_SUSPENDED
        }

        5 -> (create(p2 as ActionContinuation?, p1 as CoroutineScope?) as HomeActivityLaunchTask).invokeSuspend(
            Unit
        )

        else -> (create(p2 as ActionContinuation?, p1 as CoroutineScope?) as HomeActivityLaunchTask).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (index) {
            0 -> {
                // label is checked inside each index branch, and each body has exactly one
                // suspension point.
                when (label) {
                    0 -> {
                        FlowKernel.throwOnFailure(result)
                        val source = activity.pendingSource
                        label = 1
                        // pendingSource must be set before index 0 runs; otherwise the !! throws a
                        // NullPointerException.
                        if (source!!.await(this) === CoroutineState.COROUTINE_SUSPENDED)
                            return CoroutineState.COROUTINE_SUSPENDED
                    }

                    1 -> FlowKernel.throwOnFailure(result)
                    else -> {
                        IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        FlowKernel.throwOnFailure(result)
                        // The cast requires activity.database to be a HomeDatabase; any other type
                        // throws ClassCastException.
                        val d = (activity.database as HomeDatabase).prefs
                        val task = HomeTask(activity, 0)
                        label = 1
                        d.collect(task, this)
                    }

                    // A resume at label 1 would mean the collection returned, which this body
                    // treats as impossible and fails.
                    1 -> {
                        FlowKernel.throwOnFailure(result)
                        Unreachable.fail()
                        return null
                    }

                    else -> {
                        IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Collecting does not complete normally, so this always suspends.
                return CoroutineState.COROUTINE_SUSPENDED
            }

            2 -> {
                when (label) {
                    0 -> {
                        FlowKernel.throwOnFailure(result)
                        // The child task has a null completion and runs the index 1 body.
                        // ScopeRunner.run receives this task as its continuation, so when it
                        // returns anything other than COROUTINE_SUSPENDED the body finishes at
                        // once with Unit.
                        val launchTask = HomeActivityLaunchTask(activity, null, 1)
                        label = 1
                        if (ScopeRunner.run(
                                activity.scopeOf(),
                                launchTask,
                                this
                            ) === CoroutineState.COROUTINE_SUSPENDED
                        ) return CoroutineState.COROUTINE_SUSPENDED
                    }

                    1 -> FlowKernel.throwOnFailure(result)
                    else -> {
                        IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached when the launched child completed without suspending, or after a resume
                // at label 1.
                return Unit
            }

            3 -> {
                when (label) {
                    0 -> {
                        FlowKernel.throwOnFailure(result)
                        val d = (activity.database as HomeDatabase).source
                        val task = HomeTask(activity, 1)
                        label = 1
                        // As in the prefs branch, the result of collect is not inspected, and the
                        // body returns COROUTINE_SUSPENDED after it.
                        d.collect(task, this)
                    }

                    1 -> {
                        FlowKernel.throwOnFailure(result)
                        Unreachable.fail()
                        return null
                    }

                    else -> {
                        IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return CoroutineState.COROUTINE_SUSPENDED
            }

            4 -> {
                when (label) {
                    0 -> {
                        FlowKernel.throwOnFailure(result)
                        val d = (activity.database as HomeDatabase).ui
                        val task = HomeTask(activity, 2)
                        label = 1
                        // Unlike indices 1 and 3, the ui value is collected through the static
                        // UiStateFlow.collect rather than through a method on the value itself.
                        UiStateFlow.collect(d, task, this)
                    }

                    1 -> {
                        FlowKernel.throwOnFailure(result)
                        Unreachable.fail()
                        return null
                    }

                    else -> {
                        IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return CoroutineState.COROUTINE_SUSPENDED
            }

            5 -> {
                when (label) {
                    0 -> {
                        FlowKernel.throwOnFailure(result)
                        val handler = activity.launchHandler
                        label = 1
                        // launchHandler must be non-null, and it is awaited with the activity
                        // passed in.
                        if (handler!!.await(activity, this) === CoroutineState.COROUTINE_SUSPENDED)
                            return CoroutineState.COROUTINE_SUSPENDED
                    }

                    1 -> FlowKernel.throwOnFailure(result)
                    else -> {
                        IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> {
                // Reached for index 6 and for any index outside 0..5; it works like index 2 but
                // launches the index 5 body.
                when (label) {
                    0 -> {
                        FlowKernel.throwOnFailure(result)
                        val launchTask = HomeActivityLaunchTask(activity, null, 5)
                        label = 1
                        if (ScopeRunner.run(
                                activity.scopeOf(),
                                launchTask,
                                this
                            ) === CoroutineState.COROUTINE_SUSPENDED
                        ) return CoroutineState.COROUTINE_SUSPENDED
                    }

                    1 -> FlowKernel.throwOnFailure(result)
                    else -> {
                        IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Copies keep the index for 0 to 5 and map every other index to 6; for example, a task built
     * with index 9 is copied as index 6 and still runs the else bodies.
     */
    public override fun create(completion: ActionContinuation?, receiver: Any?): ActionContinuation =
        when (index) {
            0 -> HomeActivityLaunchTask(
                activity,
                completion,
                0
            )

            1 -> HomeActivityLaunchTask(
                activity,
                completion,
                1
            )

            2 -> HomeActivityLaunchTask(
                activity,
                completion,
                2
            )

            3 -> HomeActivityLaunchTask(
                activity,
                completion,
                3
            )

            4 -> HomeActivityLaunchTask(
                activity,
                completion,
                4
            )

            5 -> HomeActivityLaunchTask(
                activity,
                completion,
                5
            )

            else -> HomeActivityLaunchTask(
                activity,
                completion,
                6
            )
        }
}
