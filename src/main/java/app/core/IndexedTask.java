package app.core;

/** Reports a timed poster's window to its session. */
public final class IndexedTask implements Runnable {
    public final TimedPoster poster;

    public IndexedTask(int kind, TimedPoster poster) {
        this.poster = poster;
    }

    @Override
    public void run() {
        poster.target.onTimed(poster.startTime, poster.endTime);
    }
}
