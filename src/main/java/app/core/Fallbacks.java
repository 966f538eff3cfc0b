package app.core;

/** Default fallback image factory: it gives no image. */
public final class Fallbacks {
    public static final PageDispatcher DEFAULT = new PageDispatcher() {
        @Override
        public Object invoke(Object request) {
            return null;
        }
    };
}
