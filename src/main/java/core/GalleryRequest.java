package core;

import android.content.Context;

import app.core.GalleryHost;
import app.core.HostContext;

/** A request made from a screen: handlers run against the screen's context. */
public final class GalleryRequest extends GalleryHost {
    public GalleryRequest(Context context) {
        this.context = new HostContext(context);
        this.menuHost = this.context;
    }
}
