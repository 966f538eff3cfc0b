package app.core;

/** Duration unit under the name the retry delays use. */
public enum aZaGHCFxFvnSJ0T0ppun {
    MILLISECONDS
}
