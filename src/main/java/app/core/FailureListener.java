package app.core;

/** Receives a task's failure, or a result code with its data. */
public interface FailureListener {
    void onFailure(Exception exception);

    void setResultCode2(int code, Object data);
}
