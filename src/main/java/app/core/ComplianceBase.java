package app.core;

/** Compliance data attached to a telemetry event. */
public abstract class ComplianceBase {
}
