package app.core;

/** State of one dialog: whether it shows, and whether its main button always dismisses it. */
public final class DialogController extends DialogControllerBase {
    public boolean showing;
    public boolean positiveDismisses;

    /** Content that loads marks the dialog as showing before it starts. */
    public void prepare() {
        showing = true;
    }
}
