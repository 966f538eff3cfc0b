package app.core;

import kotlin.jvm.functions.Function0;

// The image loader's service-loaded components (IndexedValueFactory 3, 4, 16, 17).

/** The fetcher and decoder targets the image loader finds as services, each list read once. */
final class ServiceLoaderComponentRegistry {
    static final LazyValue fetchers = LazyFactory.create(1, new IndexedValueFactory(16));
    static final LazyValue decoders = LazyFactory.create(1, new IndexedValueFactory(17));
}

/** The network fetcher's service target. */
final class FetcherServiceLoaderTarget {
}

/** A decoder's service target (none is registered). */
final class DecoderServiceLoaderTarget {
}

/** A network fetcher factory: the HTTP client it fetches with, created on first use, and its cache strategy. */
final class NetworkFetcherFactory {
    final LazyValue networkClient;
    final Object cacheStrategy;

    NetworkFetcherFactory(Function0<?> client, Object cacheStrategy, int defaults) {
        this(LazyFactory.create(1, client), cacheStrategy);
    }

    private NetworkFetcherFactory(LazyValue networkClient, Object cacheStrategy) {
        this.networkClient = networkClient;
        this.cacheStrategy = cacheStrategy;
    }
}

/** The image loader's URI type, under which network fetchers are registered. */
final class CoilUri {
}

/** Reached only for a decoder target, of which the app has none. */
final class MissingDecoderFactory {
    static void fail() {
        throw new NullPointerException();
    }
}
