package app.core;

/** A postponed insert or removal while diff updates are dispatched. */
public final class PendingUpdate {
    public final int position;
    public int currentPosition;
    public final boolean removal;

    public PendingUpdate(int position, int currentPosition, boolean removal) {
        this.position = position;
        this.currentPosition = currentPosition;
        this.removal = removal;
    }
}
