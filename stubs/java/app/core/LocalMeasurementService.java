package app.core;

// Stand-in for the system attribution measurement service (AdServices' MeasurementManager, which
// binds to the platform's ad services): it keeps registered sources and triggers in memory, takes
// only https registration URIs, deletes those of the request's origins (all when it names none),
// and reports the API as enabled.

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Predicate;

public final class LocalMeasurementService extends MeasurementManager {
    public final List<Uri> sources = new CopyOnWriteArrayList<>();
    public final List<Uri> triggers = new CopyOnWriteArrayList<>();

    public LocalMeasurementService() {
        super((Context) null);
    }

    /** Binds to no platform service. */
    @Override
    public MeasurementManager initialize(Context context) {
        return this;
    }

    @Override
    public void registerSource(Uri source, InputEvent event, Executor executor, OutcomeReceiver<Object, Exception> receiver) {
        register(sources, source, executor, receiver);
    }

    @Override
    public void registerTrigger(Uri trigger, Executor executor, OutcomeReceiver<Object, Exception> receiver) {
        register(triggers, trigger, executor, receiver);
    }

    @Override
    public void deleteRegistrations(DeletionRequest request, Executor executor, OutcomeReceiver<Object, Exception> receiver) {
        // With no origins named every registration goes, else those on a named origin's host.
        List<Uri> origins = request.getOriginUris();
        Predicate<Uri> named = uri -> origins.isEmpty() || origins.stream().anyMatch(o -> o.getHost().equals(uri.getHost()));
        sources.removeIf(named);
        triggers.removeIf(named);
        executor.execute(() -> receiver.onResult(new Object()));
    }

    @Override
    public void getMeasurementApiStatus(Executor executor, OutcomeReceiver<Integer, Exception> receiver) {
        executor.execute(() -> receiver.onResult(MEASUREMENT_API_STATE_ENABLED));
    }

    private static void register(List<Uri> into, Uri uri, Executor executor, OutcomeReceiver<Object, Exception> receiver) {
        if (!"https".equals(uri.getScheme())) {
            executor.execute(() -> receiver.onError(new IllegalArgumentException("Registration URI must be https: " + uri)));
            return;
        }
        into.add(uri);
        executor.execute(() -> receiver.onResult(new Object()));
    }
}
