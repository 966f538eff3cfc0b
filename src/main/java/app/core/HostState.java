package app.core;

/** A screen's state that item launches run in: its scope and context. */
public final class HostState {
    public Object scope;
    public HostContext context;
}
