package app.core;

import java.util.ArrayList;

/** The apps the icon assistant gave an icon of the selected pack; "Review changes" lists them. */
public final class ReviewHolder extends ArrayList<PageCacheEntry> {
}
