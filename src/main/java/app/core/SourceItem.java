package app.core;

/** The media item a source plays. */
public interface SourceItem {
}
