package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** A named app instance with its state listeners and the hook run when the app comes to the foreground. */
public final class AppInstance {
    public static final Object LOCK = new Object();
    public static final Map<String, AppInstance> INSTANCES = new HashMap<>();
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    public final CopyOnWriteArrayList<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    public final AtomicReference<ForegroundHook> foregroundHook = new AtomicReference<>();
}
