package app.core;

/** The result of measuring a layout: its size, alignment lines and placement. */
public interface Lfb8M0Un77pHRE5ZfT4W5wu6X2mOO {
}
