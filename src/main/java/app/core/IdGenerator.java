package app.core;

import java.util.concurrent.atomic.AtomicLong;

/** Ids of option rows. */
public final class IdGenerator {
    public static final AtomicLong counter = new AtomicLong();
}
