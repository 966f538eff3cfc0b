package app.core;

import java.util.function.BiConsumer;

/** A media source that a composite source wraps. */
public interface ChildSource {
    SourceState getSource();

    SourceItem getResult();

    boolean isReady();

    /** Starts preparing; caller receives each new timeline of this source. */
    void prepare(BiConsumer<ChildSource, SourceState> caller);
}
