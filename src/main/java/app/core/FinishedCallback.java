/*
 * A single-method callback interface signalled through onFinished, with no arguments or result.
 */
package app.core;

public interface FinishedCallback {
    public abstract void onFinished();
}
