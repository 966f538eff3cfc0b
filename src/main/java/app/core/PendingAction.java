package app.core;

/** A deferred action run by run or provide; each default calls the other. */
public interface PendingAction {
    default void run() {
        provide();
    }

    default Object provide() {
        run();
        return kotlin.Unit.INSTANCE;
    }
}
