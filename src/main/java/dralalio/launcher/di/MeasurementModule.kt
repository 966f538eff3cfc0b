package dralalio.launcher.di

import app.core.LocalMeasurementService
import app.core.MeasurementClient
import app.core.MeasurementRegistrarImpl
import org.koin.dsl.module

/** Attribution measurement, over the measurement service's stand-in. */
val measurementModule = module {
    single<MeasurementClient> { MeasurementRegistrarImpl(LocalMeasurementService()) }
}
