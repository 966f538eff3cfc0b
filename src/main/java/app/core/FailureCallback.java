/*
 * Callback that receives the Throwable when an operation fails.
 */
package app.core;

public interface FailureCallback extends BaseCallback {
	void onFailure(Throwable throwable);
}
