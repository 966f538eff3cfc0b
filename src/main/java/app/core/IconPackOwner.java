package app.core;

import kotlin.coroutines.Continuation;

/** Loads an item's icon as a suspend call; IconPackContinuation is its frame. */
public interface IconPackOwner {
    /** The item's icon, or null when it has none of its own; resumes continuation when it suspends. */
    Object dispatch(PageCacheEntry page, boolean isDarkMode, Continuation<Object> continuation);
}
