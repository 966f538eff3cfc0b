package app.core;

public interface BiTransformer {

    /**
     * Shared default implementation that callers can use directly.
     */
    public static final DefaultTransformer DEFAULT = new DefaultTransformer();

    Result2 transform(Request request, Response response);
}
