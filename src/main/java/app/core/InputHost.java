package app.core;

import java.util.Objects;

/** Hosts input sessions and the scheduler their work runs on. */
public final class InputHost {
    public final TaskScheduler scheduler;

    public InputHost(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public static void checkScheduler(TaskScheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler");
    }
}
