/*
 * Loads a result for a request from the given content and key.
 */
package app.core;

public interface ContentLoader {
    Object load(Request request, Object content, Object key);
}
