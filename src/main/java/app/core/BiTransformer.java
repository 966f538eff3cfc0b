/*
 * Turns a request and response into a TransformResult; DEFAULT is a ready implementation.
 */
package app.core;

public interface BiTransformer {

    public static final DefaultTransformer DEFAULT = new DefaultTransformer();

    TransformResult transform(Request request, Response response);
}
