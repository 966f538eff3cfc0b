package app.core;

/** The serial number of the profile an item belongs to (UserManager.getSerialNumberForUser). */
public final class Serial {
    public final int number;

    public Serial(int number) {
        this.number = number;
    }
}
