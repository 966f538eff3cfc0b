/*
 * Adapts both success callbacks and Outcome completions onto one ResultHandler.
 */
package app.core;

public final class ResultForwarder implements ValueCallback, ResultCallback {
    public final ResultHandler target;

    public ResultForwarder(ResultHandler resultHandler) {
        this.target = resultHandler;
    }

    @Override
    public void onSuccess(Object obj) {
        this.target.onResult(obj);
    }

    @Override
    public void onComplete(Outcome outcome) {
        Exception error = outcome.getError();
        // The error is checked first, so a failed outcome is always sent through onResult wrapped
        // in ErrorWrapper and never reaches onEmpty. Otherwise an empty result calls onEmpty(null)
        // and any other result calls onResult.
        if (error == null) {
            boolean isEmptyResult = outcome.isEmptyResult;
            ResultHandler resultHandler = this.target;
            if (isEmptyResult) {
                resultHandler.onEmpty(null);
                return;
            } else {
                resultHandler.onResult(outcome.getResult());
                return;
            }
        }
        this.target.onResult(new ErrorWrapper(error));
    }
}
