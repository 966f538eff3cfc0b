package app.core;

/** A pair. */
public final class NOHKCGteX5ENydAXha8 {
    public final Object vk4zxoGqdJEEKPKhb9qKOAC;
    public final Object hABfcSjH7Gd4VvDKF1oB;

    public NOHKCGteX5ENydAXha8(int kind, Object first, Object second) {
        this.vk4zxoGqdJEEKPKhb9qKOAC = first;
        this.hABfcSjH7Gd4VvDKF1oB = second;
    }
}
