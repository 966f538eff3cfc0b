package app.core;

/** The receiver some suspend lambdas cast to: a kotlinx CoroutineScope. */
public interface g9l4Yegi9HiVr6O extends kotlinx.coroutines.CoroutineScope {
}
