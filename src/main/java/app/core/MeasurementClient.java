package app.core;

import android.net.Uri;
import android.view.InputEvent;

/** Attribution measurement as suspending calls (the continuation is each call's last argument). */
public abstract class MeasurementClient {
    public abstract Object registerSource(Uri attributionSource, InputEvent inputEvent, ActionContinuation continuation);

    public abstract Object registerTrigger(Uri triggerUri, ActionContinuation continuation);

    public abstract Object getMeasurementApiStatus(ActionContinuation continuation);
}
