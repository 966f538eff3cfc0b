package app.core;

/** Callback of the fused location provider. */
public interface ELrP6ARcLo9XMA4kixUW {
    void onLocationResult(tyfrqJCDZMM40AY9etk7 result);

    void onRequestRemoved();
}
