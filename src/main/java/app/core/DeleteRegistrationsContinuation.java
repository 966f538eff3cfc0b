package app.core;

/** Deletes the registrations at the measurement service, suspended until it answers. */
public final class DeleteRegistrationsContinuation extends SuspendLambdaBase implements DialogCallback {
    public final MeasurementRegistrar registrar;
    public int label;

    public DeleteRegistrationsContinuation(MeasurementRegistrar registrar, ActionContinuation completion, int kind) {
        super(2, completion);
        this.registrar = registrar;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new DeleteRegistrationsContinuation(registrar, ActionContinuation.of((kotlin.coroutines.Continuation<Object>) completion), 2)
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        FlowKernel.throwOnFailure(result);
        if (label != 0) {
            return result;
        }
        label = 1;
        SuspendResult suspended = new SuspendResult(1, ResultHandler.intercepted(this));
        suspended.initCancellability();
        // The request names no origins, domains or time range: the service deletes every registration.
        registrar.manager.deleteRegistrations(new android.adservices.measurement.DeletionRequest.Builder().build(),
                new CallbackExecutor(1), new ResumingReceiver(suspended));
        return suspended.getResult();
    }
}
