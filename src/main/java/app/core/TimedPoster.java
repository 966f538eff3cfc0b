/*
 * Runnable that, when run, posts an indexed task carrying itself to the scheduler of the input
 * session's host.
 */
package app.core;

import java.util.Objects;

public final class TimedPoster implements Runnable {
    public final InputSession target;
    public final long startTime;
    public final long endTime;

    public TimedPoster(InputSession state, long start, long end) {
        Objects.requireNonNull(state);
        this.target = state;
        this.startTime = start;
        this.endTime = end;
    }

    @Override
    public final void run() {
        InputSession state = this.target;
        // Reaches the scheduler through casts of the session's owner and host, and checks it
        // before posting.
        TaskScheduler ime = ((InputHost) ((SessionOwner) state.owner).host).scheduler;
        InputHost.checkScheduler(ime);
        ime.post(new IndexedTask(8, this));
    }
}
