package app.core;

/** Owns input sessions for a host. */
public final class SessionOwner {
    public final Object host;

    public SessionOwner(Object host) {
        this.host = host;
    }
}
