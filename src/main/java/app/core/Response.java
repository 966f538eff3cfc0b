package app.core;

/** The response half of BiTransformer.transform. */
public interface Response {
}
