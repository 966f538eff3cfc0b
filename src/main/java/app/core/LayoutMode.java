package app.core;

/** How a BaseActivity lays out its content: NONE sets no content view. */
public enum LayoutMode {
    NONE, DEFAULT
}
