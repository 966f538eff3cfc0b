package app.core;

/** Parameters of a measurement call. */
public final class WebSourceParams {
}
