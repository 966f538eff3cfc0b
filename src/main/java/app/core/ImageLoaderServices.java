package app.core;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

// The image loader's service-loaded components (IndexedValueFactory 3, 4, 16, 17).

/** The fetcher and decoder targets the image loader finds as services, each list read once. */
final class w3dl7ZrJIuAV7cogt8Q86OylUMdz7 {
    static final LazyValue uVRhIfvQNmY = LazyFactory.create(1, new IndexedValueFactory(16));
    static final LazyValue D1RZGwuH70yIq2Qgjbqo2u = LazyFactory.create(1, new IndexedValueFactory(17));
}

/** The network fetcher's service target. */
final class C3IlkduWcnRuXvq9NK6LEi79WtdS {
}

/** A decoder's service target (none is registered). */
final class rpHuAAINW6h0Va {
}

/** A network fetcher factory: the HTTP client it fetches with, created on first use, and its cache strategy. */
final class KnZUJLJWY1w {
    final LazyValue networkClient;
    final Object cacheStrategy;

    KnZUJLJWY1w(Function0<?> client, Object cacheStrategy, int defaults) {
        this(LazyFactory.create(1, client), cacheStrategy);
    }

    private KnZUJLJWY1w(LazyValue networkClient, Object cacheStrategy) {
        this.networkClient = networkClient;
        this.cacheStrategy = cacheStrategy;
    }
}

/** The image loader's URI type, under which network fetchers are registered. */
final class Bmllr5IOVbOh2S9pjlwNoND {
}

final class VnTioOVorsiDw5zKH4Ce4L {
    static KClass uVRhIfvQNmY(Class<?> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}

/** Reached only for a decoder target, of which the app has none. */
final class eL0ryXjYts3TdbLzNmQU9p {
    static void ooftHCAOca7JtKMZMfe5EmtUC2() {
        throw new NullPointerException();
    }
}

final class b60rU61UAVxKAyJmJrHlANS86QcHN {
    static Sequence WVF07OSSVzFSdKd8iM3HlE(Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }

    static Sequence iJIAAuVzJo9UdDTFoRcd(Sequence sequence) {
        return SequencesKt.constrainOnce(sequence);
    }
}

final class EZVbLNaCT3c {
    static List iJIAAuVzJo9UdDTFoRcd(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
