package app.core;

/** The shared default: like OkHttp's Authenticator.NONE it answers null, meaning no follow-up. */
public final class DefaultTransformer implements BiTransformer {
    @Override
    public TransformResult transform(Request request, Response response) {
        return null;
    }
}
