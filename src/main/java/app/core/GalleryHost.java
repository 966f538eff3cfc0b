package app.core;

/** A host that content and button callbacks run against: its scope, dispatcher and context. */
public abstract class GalleryHost extends ScopeOwner {
    public Scope dispatcher;
    public HostContext context;
    public HostContext menuHost;
}
