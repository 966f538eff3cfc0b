package app.core;

/** Delivers an empty result to the handler when run (kind 11: network available). */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final ResultHandler handler;

    public CallbackRunnable(int kind, ResultHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.onResult(EmptyResult.INSTANCE);
    }
}
