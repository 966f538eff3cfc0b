package app.core;

/** A layout node that also answers intrinsic measurements (the defaults pass them through). */
public interface IntrinsicMeasurePolicy {
}
