package app.core;

/** Callback of the fused location provider. */
public interface FusedLocationProviderCallback {
    void onLocationResult(LocationResult result);

    void onRequestRemoved();
}
