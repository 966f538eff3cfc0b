/*
 * Bridges OutcomeReceiver callbacks to SuspendResult.resumeWith. A value is passed on as it is,
 * while an error is first wrapped by FlowKernel.failure.
 */
package app.core;

import android.os.OutcomeReceiver;

/** Resumes a suspended call with the service's result or error. */
@SuppressWarnings("rawtypes")
public final class ResumingReceiver implements OutcomeReceiver {
    public final SuspendResult result;

    public ResumingReceiver(SuspendResult result) {
        this.result = result;
    }

    @Override
    public void onResult(Object value) {
        result.resumeWith(value);
    }

    @Override
    public void onError(Throwable error) {
        result.resumeWith(FlowKernel.failure(error));
    }
}
