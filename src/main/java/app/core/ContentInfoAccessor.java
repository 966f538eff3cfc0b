package app.core;

import android.content.ClipData;
import android.view.ContentInfo;

/** Read side of a content-info compat wrapper. */
public interface ContentInfoAccessor {
    ClipData getClip2();

    int getFlags2();

    int getSource2();

    ContentInfo toContentInfo();
}
