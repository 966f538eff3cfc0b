package app.core;

import androidx.lifecycle.Lifecycle;

/** One lifecycle event as observers receive it. */
public final class ItemPayload {
    public final Lifecycle.Event event;

    public ItemPayload(Lifecycle.Event event) {
        this.event = event;
    }
}
