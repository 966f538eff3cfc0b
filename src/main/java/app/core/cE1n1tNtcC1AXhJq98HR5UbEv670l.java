package app.core;

/** Lifecycle state cap of a fragment-transaction operation. */
public enum cE1n1tNtcC1AXhJq98HR5UbEv670l {
    RESUMED
}
