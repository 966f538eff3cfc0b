package app.core;

/** A handle on the target to attach. */
public final class AttachHandle {
    public final AttachTarget target;

    public AttachHandle(AttachTarget target) {
        this.target = target;
    }

    public static void validate(AttachTarget target) {
        Checks.checkNotNull(target);
    }
}
