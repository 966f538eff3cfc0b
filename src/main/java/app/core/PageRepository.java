package app.core;

import android.content.Context;

/** Loads pages of content; loadPage is a suspend function whose frame is LoadPageContinuation. */
public interface PageRepository {
    Object loadPage(LoadRequest request, LoadListener listener, Context context, LoadState state, Object page,
            boolean refresh, ContinuationBase continuation);
}
