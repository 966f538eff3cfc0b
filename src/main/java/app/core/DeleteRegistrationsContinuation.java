/*
 * Runs one deletion call as a suspend step. invoke makes a fresh instance bound to the caller's
 * continuation and starts it. The first pass sends the request with a receiver that resumes the
 * suspension, and the resumed pass returns the result.
 */
package app.core;

import android.adservices.measurement.DeletionRequest;

/** Deletes the registrations at the measurement service, suspended until it answers. */
public final class DeleteRegistrationsContinuation extends SuspendLambdaBase implements DialogCallback {
    public final MeasurementRegistrar registrar;
    public final DeletionRequest request;
    public int label;

    public DeleteRegistrationsContinuation(MeasurementRegistrar registrar, DeletionRequest request, ActionContinuation completion, int kind) {
        super(2, completion);
        this.registrar = registrar;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new DeleteRegistrationsContinuation(registrar, request, ActionContinuation.of((kotlin.coroutines.Continuation<Object>) completion), 2)
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        FlowKernel.throwOnFailure(result);
        if (label != 0) {
            return result;
        }
        // Set before the call so that re-entry after resuming takes the early return instead of
        // sending the request again.
        label = 1;
        SuspendResult suspended = new SuspendResult(1, ResultHandler.intercepted(this));
        suspended.initCancellability();
        registrar.manager.deleteRegistrations(request, new CallbackExecutor(1), new ResumingReceiver(suspended));
        return suspended.getResult();
    }
}
