package app.core;

public final class BoolResult {

    public static BoolResult FALSE_INSTANCE = null;
    public static BoolResult TRUE_INSTANCE = null;

    static {
        // When CancellationCauseFlag.enabled is set, both shared instances stay null, so readers must
        // handle null.
        if(CancellationCauseFlag.enabled) {
            FALSE_INSTANCE = null;
            TRUE_INSTANCE = null;
        } else {
            FALSE_INSTANCE = new BoolResult(null, false);
            TRUE_INSTANCE = new BoolResult(null, true);
        }
    }

    public final boolean flag;
    public final Throwable cause;

    public BoolResult(Throwable cause, boolean flag) {
        this.flag = flag;
        this.cause = cause;
    }
}
