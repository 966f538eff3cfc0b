package app.core;

/** What BiTransformer.transform hands back. */
public interface TransformResult {
}
