package app.core;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.util.HashMap;

/** Loads Lottie compositions from the app's assets (Lottie's composition factory, which caches by key). */
public final class AnimationLoader {
    /** Loads still under way, by cache key. */
    public static final HashMap cache = new HashMap();

    /** A null cache key loads without caching. */
    public static LottieResult<LottieComposition> loadAssetSync(Context context, String fileName, String cacheKey) {
        return LottieCompositionFactory.fromAssetSync(context, fileName, cacheKey);
    }
}
