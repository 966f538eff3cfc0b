package app.core;

import android.adservices.measurement.MeasurementManager;

/** The registrar the app uses, over the device's measurement service. */
public final class MeasurementRegistrarImpl extends MeasurementRegistrar {
    public MeasurementRegistrarImpl(MeasurementManager manager) {
        super(manager);
    }
}
