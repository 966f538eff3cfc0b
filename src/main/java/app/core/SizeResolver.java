package app.core;

/** Decides the size an image request loads at. */
public interface SizeResolver {
}
