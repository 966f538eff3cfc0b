package app.core;

/** Listens to the data transfers of a preparing source. */
public interface InitListener {
}
