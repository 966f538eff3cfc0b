package app.core;

import android.net.Uri;
import android.os.Bundle;

/** Builder side of a content-info compat wrapper. */
public interface ContentInfoBuilder {
    void setFlags2(int flags);

    void setLinkUri2(Uri uri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
