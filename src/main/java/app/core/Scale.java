package app.core;

/** How an image fits its target size. */
public enum Scale {
    FILL,
    FIT
}
