package app.core;

/** The name HomeActivityLaunchTask gives CoroutineRunner (run is withContext). */
public final class ScopeRunner extends CoroutineRunner {
}
