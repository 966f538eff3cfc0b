package app.core;

/** The receiver the app's suspend lambdas get: a kotlinx CoroutineScope. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
