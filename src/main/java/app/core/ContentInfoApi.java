/*
 * Creates a platform ContentInfo builder from clip data and source; ContentInfo needs API 31.
 */
package app.core;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoApi {
    public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
}
