package app.core;

/** The context a section resolves resources in. */
public interface ResourceContext {
}
