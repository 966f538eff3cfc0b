package app.core;

/** Options opened for the floating launcher button. */
public final class NiagaraButtonTarget extends OptionsTarget {
    public NiagaraButtonTarget(LauncherItem item) {
        super(item);
    }
}
